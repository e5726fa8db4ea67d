/*
 * Holds the current onboarding step together with the partial states that reduce it, which the
 * fragment's render turns into button states.
 */
package com.zenvavex.goat.seller.onboarding.ui

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.mvi.ViewState.PartialState
import com.zenvavex.goat.seller.onboarding.OnboardingStep

data class SellerOnBoardingStepsViewState(val step: OnboardingStep) : ViewState {

  fun withStep(step: OnboardingStep) = SellerOnBoardingStepsViewState(step)

  sealed class StepsChange : PartialState<SellerOnBoardingStepsViewState> {
    // Replaces the step through withStep, while NoChange returns the previous state as it is.
    data class StepChange(val step: OnboardingStep) : StepsChange() {
      override fun merge(previous: SellerOnBoardingStepsViewState) = previous.withStep(step)
    }

    object NoChange : StepsChange() {
      override fun merge(previous: SellerOnBoardingStepsViewState) = previous
    }
  }
}
