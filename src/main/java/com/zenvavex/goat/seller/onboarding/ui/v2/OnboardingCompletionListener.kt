/*
 * Lets a steps child tell its target controller that onboarding reached its completed step.
 */
package com.zenvavex.goat.seller.onboarding.ui.v2

interface OnboardingCompletionListener {
  fun onCompleted()
}
