/*
 * Turns each Submit intent into a seller status refresh and reports its progress as partial
 * states. Each request first yields progress 50, then progress 100 for each value from the
 * refresh, or an Error partial state if it fails. getInitialStateCallable supplies the starting
 * state of progress 0 with no error.
 */
package com.zenvavex.goat.seller.onboarding.ui.submit

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.SellerStatusInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class SubmitScreen(requestSellerStatusInteractor: SellerStatusInteractor) : GoatStateReducingPresenter<SellerOnBoardingSubmitView, SellerOnBoardingSubmitViewState, SellerOnBoardingSubmitViewState.PartialState>() {

    private val interactor: SellerStatusInteractor = requestSellerStatusInteractor
    /**
     * The Callable is created once but calls initialState each time, so each call gets a new
     * default state.
     */
    private val initialStateCallable = Callable { initialState() }

    private fun initialState() = SellerOnBoardingSubmitViewState()

    /**
     * Failures are turned into Error values inside flatMap, so the intent stream is not ended by a
     * failed refresh.
     */
    override fun createViewStateObservable(): Observable<SellerOnBoardingSubmitViewState.PartialState> {
        return intent(SellerOnBoardingSubmitView::submitIntents)
                .flatMap {
                    interactor.refreshSellerStatus()
                            .map<SellerOnBoardingSubmitViewState.PartialState> { SellerOnBoardingSubmitViewState.PartialState.UpdateProgress(100) }
                            .onErrorReturn { SellerOnBoardingSubmitViewState.PartialState.Error(it) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .startWith(SellerOnBoardingSubmitViewState.PartialState.UpdateProgress(50))
                }
    }

    override fun getInitialStateCallable(): Callable<SellerOnBoardingSubmitViewState> {
        return initialStateCallable
    }
}
