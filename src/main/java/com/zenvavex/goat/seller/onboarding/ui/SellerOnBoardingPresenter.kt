/*
 * Tracks whether the cached user has applied to sell and reduces that flag into
 * SellerOnBoardingViewState. The initial state reads the cache. After that, user cache changes and
 * submit intents both read the same flag again and emit SubmittedRequestChange, merged into one
 * stream.
 */
package com.zenvavex.goat.seller.onboarding.ui

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.mvi.intentLogger
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingViewState.SellerOnBoardingState
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class SellerOnBoardingPresenter(private val userCache: UserCache)
  : GoatStateReducingPresenter<SellerOnBoardingView, SellerOnBoardingViewState, SellerOnBoardingState>() {

  private fun checkSellingRequestApplied() : Boolean {
    // A missing cached user counts as not applied.
    return userCache.read()?.isSellingRequestApplied ?: false
  }

  override fun getInitialStateCallable() = Callable { SellerOnBoardingViewState(checkSellingRequestApplied()) }

  override fun createViewStateObservable(): Observable<SellerOnBoardingState> {

    // LoggedOut results are filtered out, so a logout does not emit a change.
    val userChange = userCache.asObservable()
        .filter { it !is UserResult.LoggedOut }
        .map<SellerOnBoardingState> { SellerOnBoardingState.SubmittedRequestChange(checkSellingRequestApplied()) }


    // The submit intent carries no data; the flag is read from the cache when the intent arrives,
    // and results are delivered on the main thread.
    val submission = intent(SellerOnBoardingView::submitIntent)
        .compose(intentLogger("Seller request submitted intent"))
        .map<SellerOnBoardingState> { SellerOnBoardingState.SubmittedRequestChange(checkSellingRequestApplied()) }
        .observeOn(AndroidSchedulers.mainThread())

    return Observable.merge(userChange, submission)
  }
}
