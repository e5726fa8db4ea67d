/*
 * Assembles the intent pipeline for a view model whose state holds seller order and listing
 * counts. processIntents shares the incoming intents across type filters, sending each kind either
 * to a handler run as a side effect or to a flow builder that can emit more intents. It merges
 * that result with a single Loaded intent, built from the observed user and a one-off seller
 * counts fetch. The initial state comes from a callable that reads the seller migration flag.
 */
package com.nortevan.sell.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s1
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.featureflags.FeatureFlagManager
import com.nortevan.featureflags.GoatFeatureFlag
import com.nortevan.flyknit.BaseViewModel
import com.nortevan.producttemplate.product.Product
import com.nortevan.sell.home.SellHomeComponent
import com.nortevan.sell.home.ui.SellFragmentViewModel.Intent.Loaded
import com.nortevan.sell.interactors.UserInteractor
import com.nortevan.user.SellerCounts
import com.nortevan.user.User
import com.nortevan.user.sell.SellUserManager
import io.reactivex.Observable
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asObservable

/**
 * The seller manager and user interactor feed the Loaded intent, and the flag manager feeds the
 * initial state.
 */
class SellFragmentViewModel(
    private val sellUserManager: SellUserManager,
    private val userInteractor: UserInteractor,
    private val analyticsLogger: AnalyticsLogger,
    private val featureFlagManager: FeatureFlagManager,
) : BaseViewModel<SellFragmentViewModel.ViewState, SellFragmentViewModel.Intent>() {

    /**
     * The flag is read each time the callable runs, not when the view model is built.
     */
    private val initialState = Callable {
        ViewState(isSellerMigrationEnabled = featureFlagManager.isEnabled(GoatFeatureFlag.SellerMigrationEnabled))
    }

    private val intentSubject: io.reactivex.subjects.a<Intent> = io.reactivex.subjects.a.p0()

    //region Models

    data class ViewState(
        val error: Throwable? = null,
        val isRefreshing: Boolean = true,
        val needToConfirmCount: Int = 0,
        val needToShipCount: Int = 0,
        val shippedCount: Int = 0,
        val listingsCount: Int = 0,
        val consignedListingsCount: Int = 0,
        val inactiveListingsCount: Int = 0,
        val sellerRating: Int = 0,
        val sellerRatingVisible: Boolean = false,
        val isOnVacation: Boolean = false,
        val isCreditVisible: Boolean = false,
        val isSellerMigrationEnabled: Boolean = false,
    )

    /**
     * Only the last three cases carry data: whether 2FA must ask for a phone number, the error to
     * show, and the product to list.
     */
    sealed class Event {
        object Dismissed : Event()
        object Cancelled : Event()
        object Completed : Event()
        object Opened : Event()
        object Closed : Event()
        object Started : Event()
        object Resumed : Event()
        object Paused : Event()
        object Stopped : Event()
        object Retried : Event()
        object Cleared : Event()
        object Tapped : Event()
        object Confirmed : Event()
        object Reset : Event()
        object Saved : Event()
        object Finished : Event()
        data class Show2FAActivity(val shouldRequirePhoneNumber: Boolean) : Event()
        data class ShowError(val error: Throwable) : Event()
        data class ShowProductListing(val goatProduct: Product) : Event()
    }

    /**
     * Error keeps its throwable private, but as a data class it still counts in equals, hashCode
     * and toString.
     */
    sealed class Intent {
        object Start : Intent()
        object Back : Intent()
        data class Error(private val e: Throwable) : Intent()

        sealed class Action : Intent()

        object Dismiss : Intent()
        object Close : Intent()
        /**
         * Built by the constructor reference in the zip below, which passes the user first and the
         * counts second, so the parameter order must match.
         */
        data class Loaded(val user: User, val sellerCounts: SellerCounts) : Intent()
        object Tap : Intent()
        object Click : Intent()
        data class OnRefresh(val isRefreshing: Boolean) : Intent()
        object Swipe : Intent()
        object Reload : Intent()
        object Select : Intent()
        object Open : Intent()
        data class NewListingAdded(val goatProduct: Product) : Intent()
        object Resume : Intent()
        // stats
        data class SellerCountsUpdate(val sellerCounts: SellerCounts) : Intent()
        object Pause : Intent()
        object Stop : Intent()
        object Reset : Intent()
        object Finish : Intent()
    }

    //endregion

    override fun intents(): Observable<Intent> = intentSubject

    override fun initialStateFactory(): Callable<ViewState> = initialState

    override fun reducerFunction(): (ViewState, Intent) -> ViewState = ViewStateReducer

    override fun processIntents(obs: Observable<Intent>): Observable<Intent> {
        val initialSellerCountsFlow = flow {
            // The fetch runs on subscription, once per subscription. With this single value, the
            // zip yields at most one Loaded: users U1, U2 and counts C1 give just Loaded(U1, C1).
            emit(sellUserManager.getSellerCounts())
        }
        // Emits Loaded once both the user and the seller counts are available
        val loadedIntents: Observable<Intent> = Observable.zip(
            userInteractor.observeUser(),
            initialSellerCountsFlow.asObservable(),
            ::Loaded
        )

        // publish gives all branches one shared subscription to obs, so every intent reaches every
        // filter. doOnNext branches pass their intents on unchanged, while flatMap branches
        // replace them with whatever their builder emits.
        val mergedIntents = obs.publish { selector ->
            Observable.mergeArray<Intent>(
                selector.compose(ReloadFilter).flatMap(RefreshFlowBuilder(this)),
                selector.compose(OpenFilter).flatMap(LoadFlow(this)),
                selector.compose(BackFilter).doOnNext(BackHandler(this)),
                selector.compose(ActionFilter).doOnNext(ActionHandler(this)),
                selector.compose(TapFilter).doOnNext(TapHandler(this)),
                selector.compose(ClickFilter).doOnNext(ClickHandler(this)),
                selector.compose(SelectFilter).flatMap(SecondaryRefreshFlowBuilder(this)),
                selector.compose(ResetFilter).doOnNext(ResetHandler(this)),
                selector.compose(CloseFilter).doOnNext(CloseHandler(this)),
                selector.compose(StartFilter).doOnNext(RefreshSuccessHandler(this)),
                selector.compose(SwipeFilter).doOnNext(SwipeHandler(this)),
                selector.compose(FinishFilter).doOnNext(FinishHandler(this)),
                selector.compose(NewListingAddedFilter).doOnNext(NewListingAddedHandler(this)),
                selector.compose(StopFilter).doOnNext(StopHandler(this)),
                selector.compose(DismissFilter).doOnNext(DismissHandler(this)),
                selector.compose(ResumeFilter).doOnNext(ResumeHandler(this)),
                selector.compose(PauseFilter).doOnNext(PauseHandler(this)),
            )
        }

        // loadedIntents does not depend on obs, so its Loaded may arrive before, between or after
        // the shared intents.
        return Observable.mergeArray(mergedIntents, loadedIntents)
    }

    class Factory(private val component: SellHomeComponent) : s1.d() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the cast to T is unchecked, so a request for another class
            // fails only where the caller uses the result.
            return component.viewModel() as T
        }
    }
}
