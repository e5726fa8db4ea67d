/*
 * Turns checkout screen events into state updates for the base state-reducing presenter, which
 * reduces them starting from an initial state that is read synchronously from the shipping address
 * source. Each event stream from the view becomes its own intent, and these are merged into one
 * stream. Most intents hand each event to a freshly built handler that gets this presenter and the
 * view. Several intents emit only NoOp and act through navigation events on the view. A country
 * code kept in the companion object is written when an address is applied to the order and read
 * when the user continues to review.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.checkout.domain.CreateAddressUseCase
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.domain.OrderUpdater
import com.zenvavex.goat.checkout.domain.ShippingAddressSource
import com.zenvavex.goat.checkout.domain.PaymentMethodSource
import com.zenvavex.goat.checkout.domain.CurrencyUpdater
import com.zenvavex.goat.checkout.domain.billing.CreditCentsSource
import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.checkout.CurrencyObservableProvider
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.models.WantOrder
import com.zenvavex.goat.checkout.ui.CheckoutView.CheckoutEvent
import com.zenvavex.goat.checkout.ui.CheckoutViewState.CheckoutStateUpdate
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.user.offers.interactor.UpdateOfferInteractor
import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor
import com.zenvavex.goat.regionalsettings.interactor.CountryUpdater
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.resources.ResourceProvider
import com.nortevan.address.Address
import com.nortevan.featureflag.FeatureFlagManager

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Callable

import timber.log.Timber

class CheckoutViewModel constructor(
    private val paymentOrder: PaymentOrder,
    val getOrderInteractor: OrderSource,
    private val globalBannerInteractor: GlobalBannerInteractor,
    private val checkBillingInfoInteractor: CreditCentsSource,
    private val createAddressInteractor: CreateAddressUseCase,
    val updateOrderInteractor: OrderUpdater,
    val refreshCheckoutInteractor: ShippingAddressSource,
    private val refreshOrderInteractor: PaymentMethodSource,
    private val updateOfferInteractor: UpdateOfferInteractor,
    val getSelectedCurrencyInteractor: CurrencyObservableProvider,
    private val setCurrencyInteractor: CurrencyUpdater,
    val featureFlagManager: FeatureFlagManager,
    val resourcesProvider: ResourceProvider,
    private val updateRegionSelectionAndPrefsInteractor: CountryUpdater,
    private val analyticsLogger: AnalyticsListener,
) : GoatStateReducingPresenter<CheckoutView, CheckoutViewState, CheckoutStateUpdate>() {

    /**
     * Read only by retryIntent, which takes just the first RetryRequested event from it.
     */
    private val intentSubject: PublishSubject<CheckoutEvent> = PublishSubject.create<CheckoutEvent>()

    /**
     * createInitialState runs each time the base presenter calls this Callable, and it blocks on
     * every call.
     */
    private val initialStateSource = Callable<CheckoutViewState> { createInitialState() }

    /**
     * Every intent feeds state updates into one stream. The position in the array sets no order
     * between their emissions. The LCE intent turns view events into updates through
     * ViewEventToBannerMapper.
     */
    override fun createViewStateObservable(): Observable<CheckoutStateUpdate> = Observable.mergeArray(
        createLCEIntent({ observable -> observable.map { ViewEventToBannerMapper(it) } }),
        closeIntent(),
        backPressedIntent(),
        retryIntent(),
        billingInfoIntent(),
        affirmIntent(),
        addressSelectedIntent(),
        shippingMethodIntent(),
        creditCentsIntent(),
        continueToPaymentIntent(),
        submitOrderIntent(),
        globalBannerIntent(),
        continueToReviewIntent(),
        incompleteOrderIntent()
    )

    /**
     * Returns the same Callable each time, but the state itself is rebuilt on every call.
     */
    override fun getInitialStateCallable(): Callable<CheckoutViewState> = initialStateSource

    override fun attachView(view: CheckoutView) {
        super.attachView(view)
        // Sent after the base attach finishes, so every attach, including a re-attach, asks the
        // view to reload.
        view.onNavigationEvent(CheckoutUiEvent.Reload)
    }

    /**
     * flatMap is typed as Any because one branch emits the offer update result and the other emits
     * the event itself.
     */
    private fun incompleteOrderIntent(): Observable<CheckoutStateUpdate> {
        return intent(CheckoutView::observeIncompleteCheckout)
            .flatMap<Any> { incompleteCheckoutIntent ->
                // Only want orders have an offer to update; other orders pass straight through.
                try {
                    val order = paymentOrder as WantOrder
                    // The offer is updated with 0 and false, and with the want's offer duration.
                    // If the want or its duration is null, 720 is used instead.
                    val request = UpdateOffersOfferRequest.create(0, order.want?.offerDuration ?: 720, false)
                    updateOfferInteractor.updateOffer(order.wantId, request, true).toObservable()
                } catch (e: ClassCastException) {
                    // An order that is not a WantOrder fails the cast, so the event passes through
                    // and still leads to the Back navigation below.
                    Observable.just(incompleteCheckoutIntent)
                }
            }
            .doOnNext { view?.onNavigationEvent(CheckoutUiEvent.Back) }
            .map { CheckoutStateUpdate.NoOp }
    }

    private fun createInitialState(): CheckoutViewState {
        return try {
            CheckoutViewState(
                false,
                refreshCheckoutInteractor.observeShippingAddress().blockingFirst()
            )
        } catch (ex: Exception) {
            Timber.d(ex)
            // The cause is used when there is one, so a wrapped exception shows its underlying
            // throwable in the error state.
            CheckoutViewState(false, error = ex.cause ?: ex)
        }
    }

    private fun submitOrderIntent(): Observable<CheckoutStateUpdate> {
        return intent { view ->
            view.observeSubmitOrder()
                .flatMap { SubmitOrderHandler(this, view).invoke(it) }
                .map { CheckoutStateUpdate.NoOp }
        }
    }

    private fun continueToReviewIntent(): Observable<CheckoutStateUpdate> {
        return intent(CheckoutView::observeContinueToReview).flatMap { updateShippingRegionIntent ->
            updateRegionSelectionAndPrefsInteractor.updateCountry(addressCountryCode)
                .andThen(Observable.just(updateShippingRegionIntent))
        }.doOnNext {
            view?.onNavigationEvent(CheckoutUiEvent.Refresh)
        }.map { CheckoutStateUpdate.NoOp }
    }

    private fun continueToPaymentIntent(): Observable<CheckoutStateUpdate> {
        return intent(CheckoutView::observeContinueToPayment).doOnNext {
            // Continuing to payment only navigates back and leaves the state unchanged.
            view?.onNavigationEvent(CheckoutUiEvent.Back)
        }.map { CheckoutStateUpdate.NoOp }
    }

    private fun addressSelectedIntent(): Observable<CheckoutStateUpdate> {
        // Each selected address either updates the order directly or is first created as a new
        // address.
        return intent(CheckoutView::observeAddressSelected)
            .flatMap { intent ->
                // A billing address is first saved as a shipping address.
                if (intent.address.addressType === AddressType.BILLING) {
                    // A copy is created with type SHIPPING. If name, phone, address1, city or
                    // country is null, `!!` throws inside flatMap and errors this intent's stream.
                    createAddressInteractor.createAddress(
                        AddressRequest.default(
                            name = intent.address.name!!,
                            phone = intent.address.phone!!,
                            address1 = intent.address.address1!!,
                            address2 = intent.address.address2,
                            addressType = AddressType.SHIPPING,
                            city = intent.address.city!!,
                            postalCode = intent.address.postalCode,
                            state = intent.address.state,
                            countryCode = intent.address.country!!
                        )
                    ).toObservable()
                        .flatMap { AddressCreatedHandler(this, intent).invoke(it) }
                } else {
                    // A non-billing address is applied to the order as it is, together with the
                    // CVV dialog flag from the event.
                    updateAddress(intent.address, intent.autoOpenCvvDialog)
                }

            }
    }


    private fun shippingMethodIntent(): Observable<CheckoutStateUpdate> {
        // A new handler is built for each selection, and whatever updates it emits go straight
        // into the state stream.
        return intent { view ->
            view.observeShippingMethodSelected()
                .flatMap { ShippingMethodSelectedHandler(this, view).invoke(it) }
        }
    }

    private fun backPressedIntent(): Observable<CheckoutStateUpdate> {
        // The handler decides what a back press emits. No NoOp mapping is applied here.
        return intent { view ->
            view.observeBackPressed().flatMap { BackPressedHandler(this, view).invoke(it) }
        }
    }

    private fun billingInfoIntent(): Observable<CheckoutStateUpdate> {
        // The handler's output becomes state updates directly. A billing info selection also ends
        // the retry stream.
        return intent { view ->
            view.observeBillingInfoSelected()
                .flatMap { BillingInfoSelectedHandler(this, view).invoke(it) }
        }
    }

    private fun affirmIntent(): Observable<CheckoutStateUpdate> {
        // An affirm toggle also ends the retry stream, just as a billing info selection does.
        return intent { view ->
            view.observeAffirmToggled()
                .flatMap { AffirmToggleHandler(this, view).invoke(it) }
        }
    }

    private fun creditCentsIntent(): Observable<CheckoutStateUpdate> {
        // A new CreditCentsHandler is built for each credit cents update, and its output goes
        // straight into the state stream.
        return intent { view ->
            view.observeCreditCentsUpdated()
                .flatMap { CreditCentsHandler(this, view).invoke(it) }
        }
    }

    private fun retryIntent(): Observable<CheckoutStateUpdate> {
        return intent { view ->
            Observable.merge(
                view.observeRetryRequested(),
                intentSubject.ofType(CheckoutEvent.RetryRequested::class.java).take(1)
            )
                .flatMap { CurrencyLoadHandler(this).invoke(it) }
                .filter { NonUsCurrencyFilter(it) }
                .takeUntil(
                    Observable.merge(
                        view.observeBillingInfoSelected(),
                        view.observeAffirmToggled()
                    )
                )
                .flatMap { CurrencyChangeHandler(this, view).invoke(it) }
        }
    }

    private fun globalBannerIntent(): ObservableSource<CheckoutStateUpdate> = intent {
        // The view argument is ignored. The banner loads once for each subscription of this
        // intent.
        globalBannerInteractor.loadGlobalBanner()
            .map { GlobalBannerResultMapper(it) }
            .toObservable()
    }

    private fun closeIntent(): Observable<CheckoutStateUpdate> {
        return intent { view ->
            view.observeCloseRequested()
                .flatMap { PromoNavigationHandler(this, view).invoke(it) }
                .map<CheckoutStateUpdate> { CheckoutStateUpdate.NoOp }
        }
    }

    fun updateAddress(address: Address, autoOpenCvvDialog: Boolean): Observable<CheckoutStateUpdate> {
        // The `!!` throws here, before the Rx chain exists, so a null country code never reaches
        // onErrorReturn. It errors the addressSelectedIntent stream instead.
        addressCountryCode = address.countryCode!!
        // The order update runs on the io scheduler and its result is mapped on that thread. Close
        // and handleError then run on the main thread.
        return updateOrderInteractor.updateOrder(
            UpdateOrderRequest.Info(
                addressId = address.id,
                autoOpenCvvDialog = autoOpenCvvDialog
            )
        )
            .subscribeOn(Schedulers.io())
            .map { ToErrorStateMapper(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { view?.onNavigationEvent(CheckoutUiEvent.Close) }
            .doOnError { handleError(it) }
            .onErrorReturn { ThrowableToErrorMapper(it) }
            .startWith(CheckoutStateUpdate.LoadingStartedUpdate)
    }

    /**
     * The screen closes only for a general checkout error, on its own or inside a multiple-error
     * set. Any other error leaves the screen open with its error update.
     */
    fun handleError(it: Throwable) {
        if (it is CheckoutException.GeneralCheckoutException ||
            (it is CheckoutException.MultipleCheckoutErrors &&
                    it.errors.contains(CheckoutException.GeneralCheckoutException))
        ) {
            view?.onNavigationEvent(CheckoutUiEvent.Close)
        }
    }

    /**
     * Companion values are shared by every CheckoutViewModel instance and outlive any single one.
     */
    companion object {
        private var firstLoad: Boolean = true
        /**
         * Written by updateAddress and read by continueToReviewIntent.
         */
        private var addressCountryCode: String = ""
    }

}
