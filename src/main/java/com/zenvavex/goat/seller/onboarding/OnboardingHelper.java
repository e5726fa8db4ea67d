/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.zenvavex.goat.seller.onboarding;

public final class OnboardingHelper {
}
