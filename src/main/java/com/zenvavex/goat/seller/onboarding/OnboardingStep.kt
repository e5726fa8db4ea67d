/*
 * Lists onboarding stages in order, from personal info to completion.
 */
package com.zenvavex.goat.seller.onboarding

enum class OnboardingStep {
  PERSONAL_INFO,
  RETURN_ADDRESS,
  SELLER_101,
  SUBMIT,
  COMPLETED
}
