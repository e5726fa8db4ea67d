/*
 * An empty final class; it holds no data and defines no methods.
 */
package com.zenvavex.goat.seller.onboarding;

public final class OnboardingStore {
}
