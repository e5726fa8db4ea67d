/*
 * Drives the checkout overview screen in an MVI style: each view intent becomes an Observable of
 * partial state changes, and all of them are merged into one stream that the base presenter
 * reduces into OrderOverviewViewState. Intents that change the order (shipping method, credits,
 * instant ship, storage, lowest price, currency refresh, Affirm token) go through
 * zipOrderIntoPartials. It joins the order with its size string, currency strings and promo codes,
 * adds address, billing and payment-state partials, closes with Reset and then runs its completion
 * side effects. Intents that only open dialogs, route view actions or log analytics map to
 * Passthrough and are filtered out. Placing an order runs completeOrder, which sets isOrderPlaced
 * so that the next order load logs the purchase once.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.android.extensions.capitalizeFirstLetter
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.checkout.CheckoutModelSource
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.CurrencyObservableProvider
import com.zenvavex.goat.checkout.domain.AffirmCheckoutRepository
import com.zenvavex.goat.checkout.domain.AffirmCheckoutSource
import com.zenvavex.goat.checkout.domain.CartTotalsSource
import com.zenvavex.goat.checkout.domain.CheckoutSummarySource
import com.zenvavex.goat.checkout.domain.FlagSource
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.checkout.domain.OrderDetailsSource
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.domain.OrderSourceAlt
import com.zenvavex.goat.checkout.domain.OrderUpdater
import com.zenvavex.goat.checkout.models.BillingInfo
import com.nortevan.address.EmptyAddress
import com.zenvavex.goat.checkout.domain.PromoCodeRepository
import com.zenvavex.goat.checkout.domain.ShipmentOptionsSource
import com.zenvavex.goat.checkout.domain.ShippingAddressSource
import com.zenvavex.goat.checkout.domain.SizeConversionUseCase
import com.zenvavex.goat.checkout.domain.address.AddressSummarySource
import com.zenvavex.goat.checkout.domain.address.GetAddressInteractor
import com.zenvavex.goat.checkout.domain.address.HasAddressSource
import com.zenvavex.goat.checkout.domain.billing.BillingInfoSource
import com.zenvavex.goat.checkout.domain.billing.CreditCentsSource
import com.zenvavex.goat.checkout.domain.billing.afterpay.AfterpayCheckoutSource
import com.zenvavex.goat.checkout.domain.billing.alipay.AlipayMessageSource
import com.zenvavex.goat.checkout.domain.billing.alipay.AlipayStatusSource
import com.zenvavex.goat.checkout.domain.billing.giropay.GiropaySource
import com.zenvavex.goat.checkout.domain.billing.giropay.GiropayStatusSource
import com.zenvavex.goat.checkout.domain.klarna.KlarnaCheckoutSource
import com.zenvavex.goat.checkout.domain.klarna.KlarnaStatusSource
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.model.CompleteOrderSuccess
import com.zenvavex.goat.checkout.model.CurrencyConversionStrings
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.globalPricing.GlobalPricingListener
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState as Partial
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.user.interactor.CurrentUserInteractor
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.checkoutInstantShipOutOfStockError
import com.nortevan.analytics.checkoutIntlProcessingFeeTap
import com.nortevan.analytics.updateShippingAddressPopupTap
import com.nortevan.analytics.checkoutLowestPriceToggleTap
import com.nortevan.analytics.checkoutInstantShipToggleTap
import com.nortevan.analytics.placeOrderClickedEvent
import com.nortevan.analytics.priceUpdatePopupTap
import com.nortevan.analytics.checkoutOutOfStockError
import com.nortevan.analytics.purchaseCompleted
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.collect
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

/**
 * The first five arguments are fixed for the presenter's lifetime: the slug tags analytics events,
 * the storage flag, contest flag and payment order seed the initial state, and the condition
 * string goes into OrderInfo. Two separate ShipmentOptionsSource instances serve instant ship and
 * storage, and two OrderUpdater instances serve paying with credits and changing the shipping
 * method.
 */
class CheckoutOverviewPresenter(
    internal val productTemplateSlug: String,
    private val shipFromGoatStorageToSelf: Boolean,
    private val usedConditionString: String,
    private val isSpecialContestPack: Boolean,
    private val paymentOrder: PaymentOrder,
    internal val getOrderInteractor: OrderSource,
    private val getSizeConversionInteractor: SizeConversionUseCase,
    private val getSelectedCurrencyInteractor: CurrencyObservableProvider,
    private val getAddressInteractor: GetAddressInteractor,
    private val checkAddressInteractor: AddressSummarySource,
    private val checkBillingInfoInteractor: CreditCentsSource,
    private val getBillingInfoInteractor: BillingInfoSource,
    private val completeOrderInteractor: CheckoutModelSource,
    internal val createAffirmModelsInteractor: AffirmCheckoutSource,
    private val payAffirmOrderInteractor: AffirmCheckoutRepository,
    private val orderAddressIsUnitedStateInteractor: HasAddressSource,
    private val payAllCreditsInteractor: OrderUpdater,
    private val updateInstantShipOrderInteractor: ShipmentOptionsSource,
    internal val updateProductTemplateOrderInteractor: OrderDetailsSource,
    private val refreshCheckoutInteractor: ShippingAddressSource,
    private val aliPayStripeInteractor: AlipayMessageSource,
    private val checkoutWithAfterpayInteractor: AfterpayCheckoutSource,
    internal val aliPayBillingInfoInteractor: AlipayStatusSource,
    private val giropayStripeInteractor: GiropaySource,
    internal val giropayBillingInfoInteractor: GiropayStatusSource,
    private val shipWithGoatStorageInteractor: ShipmentOptionsSource,
    private val currencyCoversionInteractor: CheckoutSummarySource,
    internal val promoCodesInteractor: PromoCodeRepository,
    private val refreshOrderInteractor: OrderSourceAlt,
    private val getCnIdStatusInteractor: FlagSource,
    private val getShippingMethodsInteractor: CartTotalsSource,
    private val updateOrderInteractor: OrderUpdater,
    internal val userCache: UserCache,
    private val resourcesProvider: ResourceProvider,
    internal val analyticsLogger: AnalyticsListener,
    internal val userSharedPreferencesRepository: AppPrefs,
    internal val featureFlagManager: FeatureFlagManager,
    private val globalPricingDialogCoordinator: GlobalPricingListener,
    private val refreshUserInteractor: CurrentUserInteractor,
    private val klarnaBillingInfoInteractor: KlarnaStatusSource,
    private val checkoutWithKlarnaInteractor: KlarnaCheckoutSource
) : GoatStateReducingPresenter<CheckoutView, OrderOverviewViewState, Partial>() {

    // The callable is created once, but each call() runs createInitialState again, so every
    // initial state reads the feature flag at the moment it is requested.
    private val initialStateCallable = Callable<OrderOverviewViewState> { this.createInitialState() }

    // Set once an order completes; the next order load then logs the purchase.
    private var isOrderPlaced = false

    // The base presenter takes its starting state from here before any partial is reduced.
    override fun getInitialStateCallable(): Callable<OrderOverviewViewState> {
        return initialStateCallable
    }

    // Identity comparison drops only the single Passthrough instance; every other partial,
    // including Loading, Reset and Error, reaches the reducer in the order the merged sources emit
    // them.
    override fun createViewStateObservable(): Observable<Partial> {
        // Every intent is merged into one stream for the reducer. Intents that only trigger view
        // actions or analytics map to Partial.Passthrough, and the filter below drops those so only real
        // state changes reach the reducer.
        return Observable.mergeArray(
            createLCEIntent({ intent -> intent.map<Partial> { Partial.Passthrough } }),
            createLoadingIntent(), createTrackCheckoutRefresh(), createPayAllCreditsIntent(),
            createPlaceOrderTappedIntent(), createActionRequestIntent(), createDialogRequestIntent(),
            createCnIdIntent(), createPaymentResultIntent(), createAfterpayIntent(), createShippingMethodIntent(),
            createBillingChangedIntent(), createAddressChangedIntent(), createKlarnaIntent(), createPlaceOrderIntent(),
            createCurrencyChangedIntent(), createAlipayIntent(), createDismissIntent(), updateInstantShip(),
            updateProductTemplate(), purchaseErrorTapped(), updateShipWithGoatStorage(), storageFaqTapped(),
            taxDescriptionTapped(), intlProcessingInfoTapped(), instantProcessingInfoTapped(),
            showVerifyCVVDialog(), isCvvVerified(), instantProcessingToggled(), surchargesFeeTapped(),
            createGiropayIntent(), createAffirmResultIntent(), createAddNewAddressIntent(),
            createUseSavedAddressIntent(), createPriceUpdateInfoIntent(), shippingAndHandlingTapped(),
            addEmailButtonTapped(), createPriceUpdateInfoIntent(), createAffirmIntent(), promoCodeTapped()
        )
            .filter { it !== Partial.Passthrough }
    }

    // Each emission from the refresh source triggers one reload of the current order. Loading is
    // shown first, and an error in that reload becomes an Error partial instead of ending the
    // merged stream.
    private fun createTrackCheckoutRefresh(): Observable<Partial> {
        return refreshOrderInteractor.observeOrder()
            .flatMap<Partial> {
                // take(1) limits each refresh to one order snapshot; flatMap lets a second refresh
                // start before the first finishes.
                zipOrderIntoPartials(getOrderInteractor.observeCurrentOrder().take(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn { Partial.Error(it) }
                    .startWithArray(Partial.Loading)
            }
    }

    // A retry only switches the state to Loading; this stream starts no order fetch of its own.
    private fun createLoadingIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intents().ofType(CheckoutView.OverviewEvent.RetryLoad::class.java)
                .map<Partial> { Partial.Loading }
        }
    }

    // On each fetch-order intent the current order is read once, and orders without a billing id
    // are dropped by the filter, so the !! on the next line only sees a non-null id. The three
    // flags record which provider the billing info is: an Afterpay billing info gives
    // (billingInfo, true, false, false).
    private fun createBillingChangedIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentFetchOrder()
                .flatMap { getOrderInteractor.observeCurrentOrder().take(1).filter { it.billingInfoId != null } }
                .flatMap { order -> getBillingInfoInteractor.getBillingInfo(order.billingInfoId!!) }
                .map<Partial> { billingInfo ->
                    Partial.BillingInfoInfo(
                        billingInfo, billingInfo is BillingInfo.Afterpay, billingInfo is BillingInfo.Affirm, billingInfo is BillingInfo.Klarna
                    )
                }
        }
    }

    // Only logs the "use_saved_address" choice; the view state is not touched.
    private fun createUseSavedAddressIntent(): Observable<Partial> {
        return intent(CheckoutView::intentConfirmEligibility)
            .doOnNext {
                analyticsLogger.track(updateShippingAddressPopupTap("use_saved_address"))
            }
            .map<Partial> { Partial.Passthrough }
    }

    // The back-button intent carries no state change and maps straight to Passthrough.
    private fun createDismissIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentCcBackButton()
                .map<Partial> { Partial.Passthrough }
        }
    }

    // Every click fetches a fresh Giropay source in a coroutine-backed Single and routes it to the
    // view on the main thread. A failure becomes an Error partial for that click only.
    private fun createGiropayIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.openGiropayClicks()
                .flatMap<Partial> {
                    rxSingle { giropayStripeInteractor.getGiropaySource() }.toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { source -> view.routeEvent(CheckoutView.OverviewAction.GiropayAuthentication(source)) }
                        .map<Partial> { Partial.Passthrough }
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    // Each intent subscribes to the Affirm checkout models and routes every emitted model to the
    // view; errors become an Error partial.
    private fun createAffirmIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentIdInformation()
                .flatMap<Partial> {
                    createAffirmModelsInteractor.observeAffirmCheckout()
                        .doOnNext { models -> view.routeEvent(CheckoutView.OverviewAction.ShowAffirmCheckout(models)) }
                        .map<Partial> { Partial.Passthrough }
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    // Each complete-order intent runs its own completeOrder pipeline; createPlaceOrderTappedIntent
    // listens to the same intent and logs the tap.
    private fun createPlaceOrderIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentCompleteOrder()
                .flatMap<Partial> { completeOrder() }
        }
    }

    // Asks the order updater to apply all available credits (includeCredits = true) and rebuilds
    // the screen from the updated order, with Loading shown first.
    private fun createPayAllCreditsIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentAddressClick()
                .flatMap<Partial> {
                    zipOrderIntoPartials(payAllCreditsInteractor.updateOrder(UpdateOrderRequest.Info(includeCredits = true)))
                        .startWithArray(Partial.Loading)
                }
        }
    }

    // Only logs the price-update popup tap.
    private fun createPriceUpdateInfoIntent(): Observable<Partial> {
        return intent(CheckoutView::intentDropDownTap)
            .doOnNext {
                analyticsLogger.track(priceUpdatePopupTap())
            }
            .map<Partial> { Partial.Passthrough }
    }

    // Each click requests a Klarna session and hands it to the view on the main thread, with
    // Loading emitted before the request finishes.
    private fun createKlarnaIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.goatCreditsClicks()
                .flatMap<Partial> {
                    rxSingle { checkoutWithKlarnaInteractor.getKlarnaSession() }.toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { session -> view.routeEvent(CheckoutView.OverviewAction.KlarnaSession(session)) }
                        .map<Partial> { Partial.Passthrough }
                        .startWithArray(Partial.Loading)
                }
        }
    }

    // Sends the id name of the chosen shipping method as the order update, then rebuilds the order
    // partials, with Loading first.
    private fun createShippingMethodIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentMethodSelected()
                .flatMap<Partial> { shippingMethod ->
                    zipOrderIntoPartials(updateOrderInteractor.updateOrder(UpdateOrderRequest.Info(shippingMethod = shippingMethod.shippingMethod.id.name)))
                        .startWithArray(Partial.Loading)
                }
        }
    }

    // The payment order is passed to the view's intent. After the Alipay status emits once, the
    // current order is re-read once and turned into partials; the intent's own value is not used.
    private fun createPaymentResultIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentApparelProduct(paymentOrder)
                .flatMap<Partial> { result ->
                    zipOrderIntoPartials(aliPayBillingInfoInteractor.getAlipayStatus().take(1).flatMap { getOrderInteractor.observeCurrentOrder().take(1) })
                        .startWithArray(Partial.Loading)
                }
        }
    }

    // Builds the payments list from the current view state. With no billing info selected the id
    // sent is -1.
    private fun createActionRequestIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentShippingAddress()
                .doOnNext {
                    view.routeEvent(
                        CheckoutView.OverviewAction.PaymentsList(
                            viewState.billingInfo?.id ?: -1, viewState.finalPriceCents, viewState.localizedFinalPriceCents,
                            viewState.isOffer, viewState.isAfterpayEligible, viewState.afterpayInstallmentCents
                        )
                    )
                }
                .map<Partial> { Partial.Passthrough }
        }
    }

    // Starts the CN ID and address checks concurrently and reads the current order meanwhile. If
    // either check fails, the view gets PaymentSuccess routed with the order's data, and Unchanged
    // is turned below into a promo code reload that ends in Reset. Otherwise the checkout model is
    // observed and each success becomes Reset through showOrderCompleted, while a failure is
    // compared against the order read before the attempt.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun completeOrder(): Observable<Partial> {
        return rxObservable<Partial> {
            // Both async blocks run as children of the rxObservable scope, so they proceed in
            // parallel with the order read on the next line.
            val cnIdRequired = async { getCnIdStatusInteractor.observeFlag().awaitFirst() }
            val addressMissing = async { !orderAddressIsUnitedStateInteractor.hasAddress().awaitFirst() }
            // awaitFirstOrNull returns null when the order source completes empty; the producer
            // then returns and the Observable completes with no partials.
            val order = getOrderInteractor.observeCurrentOrder().awaitFirstOrNull() ?: return@rxObservable
            // If cnIdRequired is true, the || skips awaiting addressMissing, but the producer
            // scope still waits for that child before it completes.
            if (cnIdRequired.await() || addressMissing.await()) {
                // Routing to the view is done on the main dispatcher because the producer
                // coroutine may run elsewhere.
                withContext(Dispatchers.Main) {
                    // A null isOffer counts as not an offer here.
                    showCheckoutResult(order.isInstantShip, order.orderNumber, order.isOffer == true)
                }
                // Unchanged is the internal marker to fetch promo codes. The flatMap below always replaces it, so
                // it never reaches the reducer.
                send(Partial.Unchanged)
            } else {
                // Loading is emitted first. Each model starts a fire-and-forget user refresh whose
                // errors are swallowed, then becomes Reset through showOrderCompleted. On error,
                // the current order is read again once, and the previous and new orders decide the
                // exception type; collect forwards each partial into the producer with a
                // suspending send.
                completeOrderInteractor.observeCheckoutModel()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { refreshUserInteractor.getCurrentUser().ignoreElement().onErrorComplete().subscribe() }
                    .map<Partial> { showOrderCompleted(it) }
                    .startWith(Partial.Loading)
                    .onErrorResumeNext { error: Throwable ->
                        getOrderInteractor.observeCurrentOrder().take(1)
                            .map<Partial> { newOrder ->
                                Partial.Error(createOrderUnavailableError(error, order, newOrder))
                            }
                    }
                    .collect { send(it) }
            }
        }
            .flatMap<Partial> { partial ->
                if (partial === Partial.Unchanged) {
                    // With no cached user the promo codes are requested with a null id.
                    val user = userCache.read()
                    promoCodesInteractor.observePromoCodes(user?.id?.toString()).take(1)
                        .map<Partial> { Partial.Reset }
                        .observeOn(AndroidSchedulers.mainThread())
                        .startWith(Partial.Loading)
                        .onErrorReturn { Partial.Error(it) }
                } else {
                    // Every partial other than Unchanged passes through as it is.
                    Observable.just(partial)
                }
            }
    }

    // The promo code id sent is -1 when the order has none selected; the unavailable flag comes
    // from the view state, not the order.
    private fun promoCodeTapped(): Observable<Partial> {
        return intent(CheckoutView::promoCodeClicks)
            .flatMap<Partial> {
                // The promo codes open for the current order, with the code it already uses.
                getOrderInteractor.observeCurrentOrder().take(1)
                    .doOnNext { order ->
                        view?.routeEvent(
                            CheckoutView.OverviewAction.ShowPromoCode(
                                order.selectedPromoCodeId ?: -1, order.finalPriceCents, order.orderNumber,
                                viewState.isPromoCodeUnavailableForCurrentPurchase
                            )
                        )
                    }
                    .map<Partial> { Partial.Passthrough }
            }
    }

    // The order is read once only to gate the action; its value is not used.
    private fun storageFaqTapped(): Observable<Partial> {
        return intent(CheckoutView::intentStorageFaqTap)
            .flatMap<Partial> {
                getOrderInteractor.observeCurrentOrder().take(1)
                    .doOnNext { order -> view?.routeEvent(CheckoutView.OverviewAction.ShowStorageInfo) }
                    .map<Partial> { Partial.Passthrough }
            }
    }

    // The credits confirmation dialog takes its four arguments from the view state at the moment
    // of the tap.
    private fun createDialogRequestIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentDialogOk()
                .doOnNext {
                    view.routeEvent(
                        CheckoutView.OverviewAction.ShowCheckoutUsingCreditsConfirmationDialog(
                            viewState.isAffirmSelected, viewState.isAfterpaySelected, viewState.isKlarnaSelected, viewState.creditsToUse
                        )
                    )
                }
                .map<Partial> { Partial.Passthrough }
        }
    }

    private fun showCheckoutResult(isInstantShip: Boolean, checkoutSlug: String, isOffer: Boolean) {
        // With the view detached nothing is shown. The product image and id come from the
        // current view state and may be null.
        val view = view
        if (view != null) {
            view.routeEvent(
                CheckoutView.OverviewAction.PaymentSuccess(
                    isOffer,
                    checkoutSlug,
                    isInstantShip,
                    viewState.sneakerPictureUrl,
                    productTemplateSlug,
                    viewState.productId
                )
            )
        }
    }

    // The placed order is shown on the confirmation screen; the purchase is logged with the next
    // order load (zipOrderIntoPartials).
    private fun showOrderCompleted(success: CompleteOrderSuccess): Partial {
        // The flag must be set before the next zipOrderIntoPartials completes, because its
        // completion step checks it to decide whether to log the purchase.
        isOrderPlaced = true
        showCheckoutResult(success.wasInstantShip, success.checkoutSlug, success.isOffer)
        return Partial.Reset
    }

    // Routes the surcharges view; no state change.
    private fun surchargesFeeTapped(): Observable<Partial> {
        return intent(CheckoutView::intentSubscriptionTap)
            .doOnNext { view?.routeEvent(CheckoutView.OverviewAction.ShowSurcharges) }
            .map<Partial> { Partial.Passthrough }
    }

    // The analytics event is logged before the add-address screen is routed.
    private fun createAddNewAddressIntent(): Observable<Partial> {
        return intent(CheckoutView::intentShippingSelected)
            .doOnNext {
                analyticsLogger.track(updateShippingAddressPopupTap("add_new_address"))
                view?.routeEvent(CheckoutView.OverviewAction.AddShippingAddress)
            }
            .map<Partial> { Partial.Passthrough }
    }

    // Fields not passed here keep the defaults of OrderOverviewViewState until partials fill them
    // in.
    private fun createInitialState(): OrderOverviewViewState {
        val isShippingMethodV2Enabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ShippingMethodV2)
        return OrderOverviewViewState(
            isShippingFromGoatStorageToSelf = shipFromGoatStorageToSelf,
            isShippingMethodV2Enabled = isShippingMethodV2Enabled,
            isSpecialContestPack = isSpecialContestPack,
            paymentOrder = paymentOrder
        )
    }

    // Same pattern as the billing intent: orders without an address id are filtered out, so the !!
    // only sees a non-null id, and the fetched address becomes an AddressInfo partial.
    private fun createAddressChangedIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentAddressSelect()
                .flatMap { getOrderInteractor.observeCurrentOrder().take(1).filter { it.addressId != null } }
                .flatMap { order -> getAddressInteractor.getAddress(order.addressId!!) }
                .map<Partial> { address -> Partial.AddressInfo(address) }
        }
    }

    // When the order has no tax info entity, both the question and the answer passed to the dialog
    // are null.
    private fun taxDescriptionTapped(): Observable<Partial> {
        return intent(CheckoutView::intentItemSelected)
            .flatMap<Partial> {
                getOrderInteractor.observeCurrentOrder().take(1)
                    .doOnNext { order ->
                        view?.routeEvent(
                            CheckoutView.OverviewAction.ShowTaxExplanationDialog(order.taxInfoQaEntity?.question, order.taxInfoQaEntity?.answer)
                        )
                    }
                    .map<Partial> { Partial.Passthrough }
            }
    }

    // The first and second values of the credentials pair are passed to the view in that order;
    // Loading is emitted before they arrive.
    private fun createAfterpayIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentChargesFeeTap()
                .flatMap<Partial> {
                    checkoutWithAfterpayInteractor.getAfterpayCredentials()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { session -> view.routeEvent(CheckoutView.OverviewAction.AfterpayTokenSuccess(session.first, session.second)) }
                        .map<Partial> { Partial.Passthrough }
                        .startWithArray(Partial.Loading)
                }
        }
    }

    // As an extension on CheckoutOrder, unqualified names resolve to the order's properties first
    // and to presenter members after, such as usedConditionString, shipFromGoatStorageToSelf and
    // promoCodesInteractor.
    private fun CheckoutOrder.toOrderInfo(
        sizeString: String,
        currencyConversionStrings: CurrencyConversionStrings,
        promoCodes: List<PromoCode>
    ): Partial {
        // A null gift card list is treated as empty.
        val giftCards = giftCards ?: emptyList()
        // Only the first card's localized amount is read: cards worth 0 and 500 give giftAmount 0,
        // so giftVisible is false.
        val giftAmount = if (giftCards.isNotEmpty()) giftCards[0].localizedAmountToUseCents.amount else 0L
        val giftVisible = giftCards.isNotEmpty() && giftAmount > 0L
        // hasPromoCodes also feeds the flag that is true only when codes exist, a code is already
        // applied and the order has no promo value: one code, applied, promoCodeValueCents null
        // gives showPromoCodeMessage false and that flag true.
        val hasPromoCodes = promoCodes.isNotEmpty()
        // The promo code message needs both: no promo code already applied, and at least one code
        // available.
        val showPromoCodeMessage = !promoCodesInteractor.isPromoCodeApplied() && hasPromoCodes

        val name = orderItemName
        val imageUrl = orderItemUrl
        val templateId = productId
        val conditionString = usedConditionString
        val condition = conditionStringRes
        val box = boxConditionStringRes
        // The title is the name of the shipping method whose id equals the order's selected one;
        // it is null when the list is null or nothing matches.
        val shippingMethodTitle = shippingMethods?.firstOrNull { it.id == shippingMethod }?.name
        // Credits count as available only for a positive balance; zero or negative cents give
        // false.
        val creditsAvailable = creditCents > 0
        // An instant-ship price exists exactly when the order carries an alternate price.
        val hasInstantShipPrice = alternateOrderPriceCents != null
        // A selection counts only while the order is still instant-shippable. Selected but no
        // longer shippable yields false.
        val instantShipSelected = isInstantShip && isInstantShippable
        // A null isOffer counts as not an offer.
        val offer = isOffer == true
        // The gender label is null when the order has no size gender.
        val gender = productSizeGender?.capitalizeFirstLetter()
        val finalSale = finalSale
        val shipFromStorage = shipFromGoatStorageToSelf
        // True only for an order that is neither an offer nor a fashion product: offer false and
        // fashion false give true.
        val isNewShoeOrder = !offer && !isFashionProduct
        val isNotOffer = !offer
        // A missing localized final price is shown as 0.
        val localizedFinalPrice = localizedFinalPriceCents?.amount ?: 0L

        // The arguments are positional, so their order must match OrderInfo's constructor exactly;
        // the literal null is the error argument.
        return Partial.OrderInfo(
            offer,
            imageUrl,
            name,
            sizeString,
            templateId,
            condition,
            conditionString,
            box,
            finalSale,
            shippingMethodTitle,
            creditsAvailable,
            finalPriceCents,
            hasInstantShipPrice,
            instantShipSelected,
            isLowestPrice,
            gender,
            isShipWithGoatStorage,
            shipFromStorage,
            null,
            isAfterpayEligible,
            isFashionProduct,
            afterpayInstallmentCents ?: 0,
            internationalCheckoutNote,
            promoCodeValueCents,
            currencyConversionStrings.promoCodeValue,
            currencyConversionStrings.promoCodeValue,
            hasPromoCodes && !showPromoCodeMessage && promoCodeValueCents == null,
            hasPromoCodes,
            isNewShoeOrder,
            isNotOffer,
            shippingServiceDisclaimer != null,
            instantShipMarkupFeePercentage,
            priceBreakdownType,
            shippingAddressInRegion,
            landedCostChanged,
            localizedFinalPrice,
            giftVisible
        )
    }

    // intentCheckoutSuccess is the instant-ship toggle here. The new shipment options are
    // requested with the storage choice held in the view state at the time of the tap, and every
    // order they emit is turned into partials.
    private fun updateInstantShip(): Observable<Partial> {
        return intent(CheckoutView::intentCheckoutSuccess)
            .doOnNext { logAnalyticsEvent(checkoutInstantShipToggleTap(productTemplateSlug)) }
            .flatMap<Partial> {
                zipOrderIntoPartials(updateInstantShipOrderInteractor.observeShipmentOptions(viewState.isShipWithGoatStorage))
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWithArray(Partial.Loading)
            }
    }

    // Passing true to observeOn delays an error until the queued partials are delivered, and
    // onErrorReturn then turns it into an Error partial.
    private fun updateProductTemplate(): Observable<Partial> {
        return intent(CheckoutView::intentPromoWithCredits)
            .doOnNext { logAnalyticsEvent(checkoutLowestPriceToggleTap(productTemplateSlug)) }
            .flatMap<Partial> {
                zipOrderIntoPartials(updateProductTemplateOrderInteractor.observeOrderDetails().take(1))
                    .observeOn(AndroidSchedulers.mainThread(), true)
                    .onErrorReturn { Partial.Error(it) }
                    .startWithArray(Partial.Loading)
            }
    }

    // Each drop-down tap refreshes the checkout for the shipping address once and rebuilds the
    // order partials, with Loading shown first.
    private fun createCurrencyChangedIntent(): Observable<Partial> {
        return intent { orderOverviewView: CheckoutView ->
            orderOverviewView.intentDropDownTap()
                .flatMap<Partial> {
                    zipOrderIntoPartials(refreshCheckoutInteractor.observeShippingAddress().take(1))
                        .onErrorReturn { Partial.Error(it) }
                        .startWithArray(Partial.Loading)
                }
        }
    }

    // The current order is read once to sequence the request; the shipment options are then
    // observed with the storage flag carried by the intent.
    private fun updateShipWithGoatStorage(): Observable<Partial> {
        return intent(CheckoutView::intentGoatStorage)
            .flatMap<Partial> { intent ->
                getOrderInteractor.observeCurrentOrder().take(1)
                    .flatMap<Partial> { order ->
                        zipOrderIntoPartials(
                            shipWithGoatStorageInteractor.observeShipmentOptions(intent.isShipWithGoatStorage)
                        )
                            .startWithArray(Partial.Loading)
                    }
            }
    }

    // Shares intentCompleteOrder with createPlaceOrderIntent; both subscribe, so each tap both
    // logs this event and runs completeOrder.
    private fun createPlaceOrderTappedIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentCompleteOrder()
                .doOnNext { analyticsLogger.track(placeOrderClickedEvent(productTemplateSlug)) }
                .map<Partial> { Partial.Passthrough }
        }
    }

    // Turns each order into OrderInfo and currency partials, zipped from its size string, currency
    // strings and promo codes, plus its address, billing and payment-state partials. When the
    // source completes, Reset is appended and the completion block runs on the main thread. That
    // block logs a pending purchase, opens the pricing dialog when landed cost changed, and shows
    // the credits dialog for mock-email users.
    private fun zipOrderIntoPartials(orderObs: Observable<CheckoutOrder>): Observable<Partial> {
        // Local to each call. The zip function overwrites it with every order, so the completion
        // step sees the last order's value, and it stays false if no order was emitted.
        var landedCostChanged = false
        // publish shares one subscription of the order source among the operators inside the
        // selector.
        return orderObs
            .publish<Partial> { sharedOrder ->
                sharedOrder.flatMap<Partial> { order ->
                    Observable.zip(
                        getSizeConversion(order),
                        currencyCoversionInteractor.observeShippingOptions().take(1),
                        promoCodesInteractor.observePromoCodes(userCache.read()?.id?.toString()).take(1),
                        Function3<String, CurrencyConversionStrings, List<PromoCode>, List<Partial>> { sizeString, strings, promoCodes ->
                            landedCostChanged = order.landedCostChanged
                            // The flag is captured just before mapping, for use after completion.
                            // The order's formatted amounts (summary and total) come with it.
                            listOf(order.toOrderInfo(sizeString, strings, promoCodes), CurrencyConversionMapper(strings))
                        }
                    ).flatMapIterable { it }
                        .mergeWith(orderSelections(order))
                }
            }
            .concatWith(Observable.just(Partial.Reset))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // This runs on the main thread after the closing Reset, and it requires a view state
                // to exist.
                val state = viewState
                // A purchase is logged only when the order was placed with a valid payment.
                val shouldLogPurchase = isOrderPlaced && state.billingInfo != null && state.billingInfo !is BillingInfo.None
                // blockingFirst subscribes to the order source again and waits for its first
                // order; this runs whether or not a purchase is logged.
                val order = orderObs.blockingFirst()
                if (shouldLogPurchase) {
                    // The ISO code comes from the first emission of the selected-currency source.
                    val isoCode = getSelectedCurrencyInteractor.getCurrencyObservable().blockingFirst().isoCode
                    analyticsLogger.track(
                        purchaseCompleted(
                            order.orderNumber,
                            order.selectedPromoCodeId?.toString() ?: "",
                            order.sneakerSize.toString(),
                            order.productId.toString(),
                            order.isInstantShippable,
                            !order.giftCards.isNullOrEmpty(),
                            order.productTemplateId.toString(),
                            order.wantId.toString(),
                            order.finalSale,
                            order.isInstantShip,
                            order.localizedFinalPriceCents?.amount.toString(),
                            isoCode,
                            order.shippingMethod.name
                        )
                    )
                    // The confirmation was shown when the order completed (showOrderCompleted); the
                    // purchase is logged once.
                    isOrderPlaced = false
                }
                // The global pricing coordinator is told about the change only when the last
                // zipped order reported a landed-cost change.
                if (landedCostChanged) {
                    globalPricingDialogCoordinator.onPricingAction()
                }

                // For a cached user registered by phone with a mock email, the credits
                // confirmation dialog is routed with the state read at completion.
                val user = userCache.read()
                if (user != null && user.isPhoneRegistrationMockEmail) {
                    view?.routeEvent(
                        CheckoutView.OverviewAction.ShowCheckoutUsingCreditsConfirmationDialog(
                            state.isAffirmSelected, state.isAfterpaySelected, state.isKlarnaSelected, state.creditsToUse
                        )
                    )
                }
            }
    }

    /**
     * The order's shipping address and payment method, and whether the order can be placed with them
     * (PaymentStateCombiner); an order without one shows none.
     */
    private fun orderSelections(order: CheckoutOrder): Observable<Partial> {
        // A missing address id or billing id is replaced by an empty placeholder, so every order
        // still yields an address partial and a billing partial.
        val address = order.addressId?.let { getAddressInteractor.getAddress(it).take(1) } ?: Observable.just(EmptyAddress.getAddress())
        val billing = order.billingInfoId?.let { getBillingInfoInteractor.getBillingInfo(it).take(1) } ?: Observable.just(BillingInfo.EMPTY_BILLING_INFO)
        // The address stream is used twice, once mapped by AddressMapper and once in the zip. The
        // zip emits a payment state only after all four sources emit, and an order without a
        // billing id passes -100 to the combiner.
        return Observable.merge(
            address.map<Partial>(AddressMapper),
            billing.map<Partial>(BillingInfoMapper),
            Observable.zip(
                address,
                getSelectedCurrencyInteractor.getCurrencyObservable().take(1),
                Observable.just(order),
                userCache.asObservable().take(1),
                PaymentStateCombiner(order.billingInfoId ?: -100, order, this)
            )
        )
    }

    // The first value is fixed to true. The second is true when the cached user has no China ID
    // number, or when there is no cached user.
    private fun createCnIdIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentIdInfo()
                .map<Partial> { Partial.CnIdStatusInfo(true, userCache.read()?.chinaIdNumber.isNullOrEmpty()) }
        }
    }

    // Each intent fetches the Alipay message and routes it to the view on the main thread; errors
    // become an Error partial.
    private fun createAlipayIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentAuthenticity()
                .flatMap<Partial> {
                    aliPayStripeInteractor.getAlipayMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { source -> view.routeEvent(CheckoutView.OverviewAction.AliPayAuthentication(source)) }
                        .map<Partial> { Partial.Passthrough }
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    // Offers build "unit gender size" from the sizing option whose value equals the order's size:
    // gender "women", unit null and presentation "8.5" give "US W 8.5". Fashion products use their
    // own size string. Other orders convert the size using the cached user's preferred gender and
    // unit.
    internal fun getSizeConversion(checkoutOrder: CheckoutOrder): Observable<String> {
        if (checkoutOrder.isOffer == true) {
            // Only the first character of the gender is used; a null gender defaults to "men",
            // giving M after uppercasing.
            val sizeGender = (checkoutOrder.sneakerGender ?: "men")[0]
            val sizeUnit = checkoutOrder.sneakerUnit ?: "us"
            val presentation = checkoutOrder.sizingOptions
                ?.filter { it.value == checkoutOrder.sneakerSize }
                ?.get(0)
                ?.presentation
            return Observable.just("$sizeUnit $sizeGender $presentation".uppercase())
        } else if (checkoutOrder.isFashionProduct) {
            // A null size string gives an empty string.
            return Observable.just(checkoutOrder.productSizeString.orEmpty())
        } else {
            // This branch needs a non-null sneaker size for the !!. A failed conversion falls back
            // to the order's size string, or an empty string when that is null.
            return userCache.asSingle().flatMapObservable { user ->
                getSizeConversionInteractor.getConvertedSize(
                    SizeConversionRequest(
                        checkoutOrder.sneakerSize!!,
                        checkoutOrder.sneakerGender ?: "men",
                        checkoutOrder.sneakerUnit ?: "us",
                        checkoutOrder.sneakerBrand ?: "default",
                        user.sizeGender,
                        user.convertedSizeUnit
                    )
                )
                    .onErrorReturn { checkoutOrder.productSizeString.orEmpty() }
            }
        }
    }

    // Picks the exception from the order before the failed purchase and the order after it. An
    // instant-shippable order that was not instant ship with an alternate price of 20000 gives
    // InstantShipPurchasedButProductTemplateSamePrice when the new price is 20000, and
    // ProductPurchasedButAlternateFound when it is 21000 or the alternate price is null. All other
    // orders give ProductPurchasedButAlternateFound and log the general out-of-stock event. A null
    // error passes a null message.
    internal fun createOrderUnavailableError(
        error: Throwable?,
        previousOrder: CheckoutOrder,
        newOrder: CheckoutOrder
    ): CheckoutException {
        if (previousOrder.isInstantShippable && !previousOrder.isInstantShip) {
            logAnalyticsEvent(checkoutInstantShipOutOfStockError(productTemplateSlug))
            val newPrice = newOrder.priceCents
            val previousPrice = previousOrder.alternateOrderPriceCents
            if (previousPrice == null || newPrice != previousPrice) {
                return CheckoutException.ProductPurchasedButAlternateFound(error?.message, error)
            } else {
                return CheckoutException.InstantShipPurchasedButProductTemplateSamePrice(error?.message, error)
            }
        } else {
            logAnalyticsEvent(checkoutOutOfStockError(productTemplateSlug))
            return CheckoutException.ProductPurchasedButAlternateFound(error?.message, error)
        }
    }

    // The expanded flag is written directly on the current state object, not through a partial.
    // Each tap flips it: an expanded drop-down routes ShowTerms and collapses, a collapsed one
    // routes the fee details and expands.
    private fun instantProcessingToggled(): Observable<Partial> {
        return intent(CheckoutView::intentProcessingFee)
            .doOnNext {
                val state = viewState
                if (state.isInstantShipDropDownExpanded) {
                    view?.routeEvent(CheckoutView.OverviewAction.ShowTerms)
                    state.isInstantShipDropDownExpanded = false
                } else {
                    // Missing fee percentage, processing fee and list price default to 0.0f and
                    // empty strings. Global pricing means a currency other than US dollars.
                    view?.routeEvent(
                        CheckoutView.OverviewAction.ExpandInstantShipDropDown(
                            state.instantShipMarkupFeePercentage ?: 0.0f,
                            state.processingFee ?: "",
                            state.listPrice ?: "",
                            !state.selectedUsdCurrency,
                            state.estimatedVAT,
                            state.surchargeFeeCents,
                            state.duty
                        )
                    )
                    state.isInstantShipDropDownExpanded = true
                }
            }
            .map<Partial> { Partial.Passthrough }
    }

    // The order is read once for its product template id, and a null id is sent as 0.
    private fun instantProcessingInfoTapped(): Observable<Partial> {
        return intent(CheckoutView::intentProcessingFeeTap)
            .flatMap<Partial> {
                getOrderInteractor.observeCurrentOrder().take(1)
                    .doOnNext { order ->
                        view?.routeEvent(CheckoutView.OverviewAction.ShowInstantProcessingFeeExplanationDialog(order.productTemplateId ?: 0))
                    }
                    .map<Partial> { Partial.Passthrough }
            }
    }

    // Logs the tap, then shows the dialog with two strings taken from the resource provider.
    private fun intlProcessingInfoTapped(): Observable<Partial> {
        return intent(CheckoutView::intentProtectionPolicy)
            .doOnNext {
                logAnalyticsEvent(checkoutIntlProcessingFeeTap(productTemplateSlug))
                view?.routeEvent(
                    CheckoutView.OverviewAction.ShowIntlProcessingFeeExplanationDialog(
                        resourcesProvider.getString(CheckoutResourceIds.SUCCESS),
                        resourcesProvider.getString(CheckoutResourceIds.CVV_SUCCESS_MESSAGE)
                    )
                )
            }
            .map<Partial> { Partial.Passthrough }
    }

    // The bottom button is enabled only for a submitted intent with billing info and an address
    // already in the view state. The second value is the opposite of isSubmitted, and the last two
    // are copied from the state.
    private fun isCvvVerified(): Observable<Partial> {
        return intent(CheckoutView::intentCvvVerified)
            .flatMap<Partial> { intent ->
                Observable.just(
                    Partial.BottomButtonStateInfo(
                        intent.isSubmitted && viewState.billingInfo != null && viewState.address != null,
                        !intent.isSubmitted,
                        viewState.isCvvVerificationEnabled,
                        viewState.isGoatFakeEmail
                    )
                )
            }
    }

    // The Affirm token is submitted and the resulting order is turned into partials; a failure
    // becomes an Error partial.
    private fun createAffirmResultIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intentAffirmSelected()
                .flatMap<Partial> { checkoutToken ->
                    zipOrderIntoPartials(payAffirmOrderInteractor.submitAffirmToken(checkoutToken.affirmToken))
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    // Every tap on a purchase error emits a generic checkout error partial.
    private fun purchaseErrorTapped(): Observable<Partial> {
        return intent(CheckoutView::intentWantOrderErrors)
            .map<Partial> { Partial.Error(CheckoutException.ErrorCheckingOut()) }
    }

    // Routes the shipping info view; no state change.
    private fun shippingAndHandlingTapped(): Observable<Partial> {
        return intent(CheckoutView::intentHandlingFeeTap)
            .doOnNext { view?.routeEvent(CheckoutView.OverviewAction.ShowShippingInfo) }
            .map<Partial> { Partial.Passthrough }
    }

    // The order is read once only to gate the CVV verification action; its value is not used.
    private fun showVerifyCVVDialog(): Observable<Partial> {
        return intent(CheckoutView::intentCvvDialogTap)
            .flatMap<Partial> {
                getOrderInteractor.observeCurrentOrder().take(1)
                    .doOnNext { order -> view?.routeEvent(CheckoutView.OverviewAction.CvvVerification) }
                    .map<Partial> { Partial.Passthrough }
            }
    }

    // Routes the add-email action; no state change.
    private fun addEmailButtonTapped(): Observable<Partial> {
        return intent(CheckoutView::intentCancelButton)
            .doOnNext { view?.routeEvent(CheckoutView.OverviewAction.AddEmail) }
            .map<Partial> { Partial.Passthrough }
    }

    companion object
}
