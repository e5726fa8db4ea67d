/*
 * Drives a seller dashboard by reducing a stream of intents into a ViewState and sending one-off
 * navigation and error Events through a PublishSubject. bindIntents merges three sources: an
 * initial Loaded built from the user and seller counts, ongoing SellerCountsUpdate items, and the
 * UI intent stream. Most UI intents only push an Event as a side effect and then pass through to
 * the reducer, which returns the state unchanged for them. ReloadUser and SellRequested refetch
 * the current user and wrap that request in OnRefresh intents that drive the refreshing flag.
 */
package com.zenvavex.goat.newSell.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.newSell.SellComponent
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.Event.*
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel.SellIntent.*
import com.zenvavex.goat.user.interactor.CurrentUserInteractor
import com.zenvavex.goat.user.interactor.SellerCountsInteractor
import com.zenvavex.goat.user.interactor.SellerCountsInteractor2
import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.UserRepository
import com.nortevan.analytics.listingSellYourSneakersTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

/**
 * The four collaborators supply the user, a user refresh call and two seller-count sources, one
 * read once at load and one for later updates.
 */
class SellFragmentViewModel (
    private val userRepository: UserRepository,
    private val refreshUserInteractor: CurrentUserInteractor,
    private val getSellerCountsInteractor: SellerCountsInteractor,
    private val sellerCountsUpdateInteractor: SellerCountsInteractor2
) : StateViewModel<SellFragmentViewModel.ViewState, SellFragmentViewModel.SellIntent, SellFragmentViewModel.Event>() {

    /**
     * A PublishSubject keeps no replay, so an Event pushed while nothing is subscribed to
     * bindEvents is lost rather than queued.
     */
    private val eventSubject = PublishSubject.create<Event>()

    /**
     * isRefreshing starts true, so the screen shows as loading until the first Loaded intent
     * clears it.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable { ViewState() }

    /**
     * Only OnRefresh, Loaded and SellerCountsUpdate change state; every click intent falls to the
     * else branch and leaves state as it was.
     */
    override fun getReducer(): (ViewState, SellIntent) -> ViewState = { state, intent ->
        when (intent) {
            is OnRefresh -> state.copy(
                isRefreshing = intent.isRefreshing
            )
            is Loaded -> {
                // sellerRatingVisible needs sellerStatus "approved", and isCreditVisible also
                // needs an accountStatus other than "account_not_requested". For example, status
                // "approved" with account "account_not_requested" shows the rating but hides
                // credit.
                state.copy(
                    isRefreshing = false,
                    listingsCount = intent.sellerCounts.sellingCount,
                    needToConfirmCount = intent.sellerCounts.needToConfirmCount,
                    needToShipCount = intent.sellerCounts.needToShipCount,
                    shippedCount = intent.sellerCounts.shippedCount,
                    consignedListingsCount = intent.sellerCounts.consignedListingsCount,
                    sellerRating = intent.user.sellerScore,
                    inactiveListingsCount = intent.sellerCounts.inactiveListingsCount,
                    sellerRatingVisible = intent.user.sellerStatus == "approved",
                    isOnVacation = intent.user.isPaused,
                    isCreditVisible = intent.user.sellerStatus == "approved" && intent.user.accountStatus != "account_not_requested"
                )
            }
            is SellerCountsUpdate -> {
                // Updates only the six counts and leaves the refreshing flag, rating, vacation and
                // visibility flags as the last Loaded set them.
                state.copy(
                    listingsCount = intent.sellerCounts.sellingCount,
                    needToConfirmCount = intent.sellerCounts.needToConfirmCount,
                    needToShipCount = intent.sellerCounts.needToShipCount,
                    shippedCount = intent.sellerCounts.shippedCount,
                    consignedListingsCount = intent.sellerCounts.consignedListingsCount,
                    inactiveListingsCount = intent.sellerCounts.inactiveListingsCount
                )
            }
            else -> state
        }
    }

    /**
     * Events bypass the reducer and go straight to the subscriber of this stream.
     */
    override fun bindEvents(): Observable<Event> {
        return eventSubject
    }

    override fun bindIntents(obs: Observable<SellIntent>): Observable<SellIntent> {

        // zip pairs the n-th user with the n-th counts item, so Loaded is emitted only as many
        // times as the shorter source emits, and later user emissions past that count produce no
        // Loaded.
        val loaded = Observable.zip(
            userRepository.observeUser(),
            getSellerCountsInteractor.getSellerCounts().toObservable()
        ) { user, sellerCounts ->
            val user = user.toUser()
            // The repository's user is converted to User because Loaded and the reducer read
            // sellerScore, sellerStatus, isPaused and accountStatus from it.
            Loaded(user, sellerCounts)
        }

        // Each item from this second counts source becomes a SellerCountsUpdate, which refreshes
        // the counts without touching the user-derived fields.
        val sellerCountsUpdates = sellerCountsUpdateInteractor.getSellerCounts().map {
            SellerCountsUpdate(it)
        }

        // publish shares one subscription to the intent stream among all the ofType branches, so
        // each intent is read once and routed only to the branch of its type. Each branch re-emits
        // its intent, so click intents also reach the reducer.
        val clicks = obs.publish { shared ->
            Observable.mergeArray(
                shared.ofType(ReloadUser::class.java)
                    .flatMap {
                        // startWith emits OnRefresh(true) before the request, and both success and
                        // failure end with OnRefresh(false). A failure first sends ShowError and
                        // is then replaced by onErrorReturn, so the error does not terminate the
                        // merged intent stream.
                        refreshUserInteractor.getCurrentUser()
                            .toObservable()
                            .map<SellIntent> { OnRefresh(isRefreshing = false) }
                            .doOnError {
                                eventSubject.onNext(ShowError(it))
                            }
                            .onErrorReturn { OnRefresh(isRefreshing = false) }
                            .startWith(OnRefresh(isRefreshing = true))
                    },
                shared.ofType(ListingCreateClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowCreateListing)
                },
                shared.ofType(HelpClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowHelp)
                },
                shared.ofType(SellClicked::class.java).doOnNext {
                    // If no user is cached, the click does nothing: no event is sent and no
                    // analytics are logged.
                    userRepository.getCachedUser()?.let {
                        // Users without a seller account must register, after setting up two-factor auth if needed
                        if (it.accountStatus == "account_not_requested") {
                            if (it.isTwoFactorAuthenticated) {
                                eventSubject.onNext(ShowRegistration)
                            } else {
                                eventSubject.onNext(ShowTwoFactorSetup)
                            }
                        } else {
                            // The analytics event is logged only on this branch, for users whose
                            // account status is anything other than "account_not_requested".
                            logAnalyticsEvent(listingSellYourSneakersTap())
                            eventSubject.onNext(ShowAccountPending)
                        }
                    }
                },
                shared.ofType(ShippingClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowShippingSettings)
                },
                shared.ofType(OnboardingClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowOnboarding)
                },
                shared.ofType(PaymentClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowPaymentSetup)
                },
                shared.ofType(ListingsClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowListings)
                },
                shared.ofType(ProfileClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowProfile)
                },
                shared.ofType(PoliciesClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowSellerPolicies)
                },
                shared.ofType(SellRequested::class.java).flatMap {
                    // Same refresh pattern as ReloadUser, with one addition: on success
                    // ShowSellerProfile is sent before the OnRefresh(false) intent, because
                    // doOnSuccess runs before map. On failure only ShowError is sent.
                    refreshUserInteractor.getCurrentUser()
                        .doOnSuccess {
                            eventSubject.onNext(ShowSellerProfile)
                        }
                        .toObservable()
                        .map<SellIntent> { OnRefresh(isRefreshing = false) }
                        .doOnError {
                            eventSubject.onNext(ShowError(it))
                        }
                        .onErrorReturn { OnRefresh(isRefreshing = false) }
                        .startWith(OnRefresh(isRefreshing = true))
                },
                shared.ofType(SoldItemsClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowSoldItems)
                },
                shared.ofType(ReviewsClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowReviews)
                },
                shared.ofType(NewListingAdded::class.java).doOnNext {
                    // The product carried by the intent is passed on unchanged inside the event.
                    eventSubject.onNext(ShowProductListing(it.goatProduct))
                },
                shared.ofType(VacationClicked::class.java).doOnNext {
                    eventSubject.onNext(ShowVacationMode)
                },
                shared.ofType(AgreementAccepted::class.java).doOnNext {
                    eventSubject.onNext(ShowAgreement)
                }
            )
        }

        // The order of the three merged sources does not matter; the reducer applies intents in
        // the order they arrive.
        return Observable.mergeArray(
            clicks,
            loaded,
            sellerCountsUpdates
        )
    }

    /**
     * All counts default to zero and the visibility flags to false until a Loaded intent fills
     * them in.
     */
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
        val isCreditVisible: Boolean = false
    )

    /**
     * OnRefresh, Loaded and SellerCountsUpdate are produced inside bindIntents, while the other
     * intents come from the UI.
     */
    sealed class SellIntent {
        data class OnRefresh(val isRefreshing: Boolean) : SellIntent()
        object ReloadUser : SellIntent()
        data class Loaded(val user: User, val sellerCounts: SellerCountsEntity) : SellIntent()
        object OnboardingClicked : SellIntent()
        data class SellerCountsUpdate(val sellerCounts: SellerCountsEntity) : SellIntent()
        object ListingCreateClicked : SellIntent()
        object ListingsClicked : SellIntent()
        object SellClicked : SellIntent()
        object HelpClicked : SellIntent()
        object ShippingClicked : SellIntent()
        object PaymentClicked : SellIntent()
        object AgreementAccepted : SellIntent()
        object SellRequested : SellIntent()
        object ProfileClicked : SellIntent()
        object ReviewsClicked : SellIntent()
        object SoldItemsClicked : SellIntent()
        object PoliciesClicked : SellIntent()
        data class NewListingAdded(val goatProduct: GoatProduct) : SellIntent()
        object VacationClicked : SellIntent()
    }

    /**
     * Each Event is a one-off navigation or error signal delivered through eventSubject, not part
     * of the ViewState.
     */
    sealed class Event {
        object ShowRegistration : Event()
        object ShowTwoFactorSetup : Event()
        object ShowAgreement : Event()
        object ShowHelp : Event()
        data class ShowError(val error: Throwable) : Event()
        object ShowCreateListing : Event()
        object ShowSoldItems : Event()
        object ShowReviews : Event()
        object ShowSellerPolicies : Event()
        object ShowProfile : Event()
        object ShowListings : Event()
        data class ShowProductListing(val goatProduct: GoatProduct) : Event()
        object ShowAccountPending : Event()
        object ShowOnboarding : Event()
        object ShowPaymentSetup : Event()
        object ShowShippingSettings : Event()
        object ShowVacationMode : Event()
        object ShowSellerProfile : Event()
    }

    class Factory(private val component: SellComponent) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The view model held by the component is returned whatever modelClass is requested,
            // cast to T.
            return component.uiComponent as T
        }
    }

}
