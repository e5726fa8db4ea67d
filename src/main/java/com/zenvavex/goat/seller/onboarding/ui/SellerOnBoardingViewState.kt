/*
 * Holds whether the user has submitted a seller request. SubmittedRequestChange is a partial state
 * whose merge copies its flag onto the previous state through withSubmittedRequest and returns a
 * new instance.
 */
package com.zenvavex.goat.seller.onboarding.ui

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.mvi.ViewState.PartialState

data class SellerOnBoardingViewState(val hasSubmittedRequest: Boolean) : ViewState {

  fun withSubmittedRequest(hasSubmittedRequest: Boolean) = SellerOnBoardingViewState(hasSubmittedRequest)

  sealed class SellerOnBoardingState : PartialState<SellerOnBoardingViewState> {

    class SubmittedRequestChange(val hasSubmittedRequest: Boolean) : SellerOnBoardingState() {
      override fun merge(previous: SellerOnBoardingViewState) = previous.withSubmittedRequest(hasSubmittedRequest)
    }
  }
}
