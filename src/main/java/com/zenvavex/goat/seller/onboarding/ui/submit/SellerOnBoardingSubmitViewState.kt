/*
 * Holds the submit step's state, a progress value and an optional error, and the partial states
 * that each change one of them through merge.
 */
package com.zenvavex.goat.seller.onboarding.ui.submit

import com.zenvavex.goat.mvi.ViewState

data class SellerOnBoardingSubmitViewState(val progress: Int = 0, val error: Throwable? = null) : ViewState {

    val isComplete: Boolean
        get() = progress == 100

    sealed class PartialState : ViewState.PartialState<SellerOnBoardingSubmitViewState> {

        data class UpdateProgress(val progress: Int) : PartialState() {
            override fun merge(previous: SellerOnBoardingSubmitViewState): SellerOnBoardingSubmitViewState {
                // The previous error is kept; for example merging UpdateProgress(100) into (50, e)
                // gives (100, e).
                return previous.copy(progress = progress)
            }
        }

        data class Error(val error: Throwable) : PartialState() {
            override fun merge(previous: SellerOnBoardingSubmitViewState): SellerOnBoardingSubmitViewState {
                // Progress is kept, so an error after the 50 state gives (50, error).
                return previous.copy(error = error)
            }
        }
    }
}
