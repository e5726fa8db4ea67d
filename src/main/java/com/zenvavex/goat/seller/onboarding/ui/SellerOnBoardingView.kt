/*
 * Declares the seller onboarding view, which renders SellerOnBoardingViewState and exposes submit
 * clicks as an observable.
 */
package com.zenvavex.goat.seller.onboarding.ui

import com.zenvavex.goat.mvi.MviView
import io.reactivex.Observable

interface SellerOnBoardingView : MviView<SellerOnBoardingViewState> {

  sealed class SellerOnBoardingIntent {
    object SubmitIntent : SellerOnBoardingIntent()
  }

  fun submitIntent(): Observable<SellerOnBoardingIntent.SubmitIntent>
}
