/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.nortevan.blackfriday.onboarding;

public final class BFOnboardingMarkerD {}
