/*
 * Empty final class in the terms package, with no members.
 */
package com.nortevan.blackfriday.onboarding.terms;

public final class BFTermsPlaceholderA {}
