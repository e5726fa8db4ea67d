/*
 * Final class declaring nothing: no fields, methods or nested types.
 */
package com.zenvavex.goat.seller.onboarding;

public final class OnboardingUtils {
}
