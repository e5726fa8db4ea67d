/*
 * Final class with an empty body: no state and no behavior.
 */
package com.zenvavex.goat.seller.onboarding;

public final class OnboardingRouter {
}
