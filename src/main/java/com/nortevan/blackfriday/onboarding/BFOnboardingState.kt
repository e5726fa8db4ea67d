/*
 * Memberless state type shared by the onboarding presenter and view.
 */
package com.nortevan.blackfriday.onboarding

public class BFOnboardingState
