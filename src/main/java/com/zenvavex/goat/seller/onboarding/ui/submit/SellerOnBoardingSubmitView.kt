/*
 * Declares the view contract for the submit step: one stream of intents whose only value is the
 * singleton Submit.
 */
package com.zenvavex.goat.seller.onboarding.ui.submit

import com.zenvavex.goat.mvi.MviView
import io.reactivex.Observable

interface SellerOnBoardingSubmitView : MviView<SellerOnBoardingSubmitViewState> {

    fun submitIntents(): Observable<SubmitIntent.Submit>

    sealed class SubmitIntent {

        object Submit : SubmitIntent()
    }
}
