package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.android.extensions.capitalizeFirstLetter
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.base.libs.trackEvent
import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.checkout.CheckoutModelSource
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.CurrencyObservableProvider
import com.zenvavex.goat.checkout.domain.AffirmCheckoutRepository
import com.zenvavex.goat.checkout.domain.AffirmCheckoutSource
import com.zenvavex.goat.checkout.domain.CartTotalsSource
import com.zenvavex.goat.checkout.domain.CheckoutSummarySource
import com.zenvavex.goat.checkout.domain.FlagSource
import com.zenvavex.goat.checkout.domain.GoatStorageShippingUpdater
import com.zenvavex.goat.checkout.domain.OrderDetailsSource
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.domain.OrderSourceAlt
import com.zenvavex.goat.checkout.domain.OrderUpdater
import com.zenvavex.goat.checkout.domain.PayAllCreditsInteractor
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
import com.zenvavex.goat.checkout.model.CurrencyConversionStrings
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.globalPricing.GlobalPricingListener
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.Partial
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.user.interactor.CurrentUserInteractor
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.cbpInstantShipNotAvailableEvent
import com.nortevan.analytics.changeCvvClickedEvent
import com.nortevan.analytics.checkoutAddressOptionClicked
import com.nortevan.analytics.declarationOfConditionDropdownPressedEvent
import com.nortevan.analytics.deliveryOptionDropdownPressedEvent
import com.nortevan.analytics.placeOrderClickedEvent
import com.nortevan.analytics.placeOrderSuccess
import com.nortevan.analytics.productSoldEvent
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
import kotlinx.coroutines.withContext

class CheckoutOverviewPresenter(
    private val productTemplateSlug: String,
    private val shipFromGoatStorageToSelf: Boolean,
    private val usedConditionString: String,
    private val isSpecialContestPack: Boolean,
    private val paymentOrder: PaymentOrder,
    private val getOrderInteractor: OrderSource,
    private val getSizeConversionInteractor: SizeConversionUseCase,
    private val getSelectedCurrencyInteractor: CurrencyObservableProvider,
    private val getAddressInteractor: GetAddressInteractor,
    private val checkAddressInteractor: AddressSummarySource,
    private val checkBillingInfoInteractor: CreditCentsSource,
    private val getBillingInfoInteractor: BillingInfoSource,
    private val completeOrderInteractor: CheckoutModelSource,
    private val createAffirmModelsInteractor: AffirmCheckoutSource,
    private val payAffirmOrderInteractor: AffirmCheckoutRepository,
    private val orderAddressIsUnitedStateInteractor: HasAddressSource,
    private val payAllCreditsInteractor: PayAllCreditsInteractor,
    private val updateInstantShipOrderInteractor: ShipmentOptionsSource,
    private val updateProductTemplateOrderInteractor: OrderDetailsSource,
    private val refreshCheckoutInteractor: ShippingAddressSource,
    private val aliPayStripeInteractor: AlipayMessageSource,
    private val checkoutWithAfterpayInteractor: AfterpayCheckoutSource,
    private val aliPayBillingInfoInteractor: AlipayStatusSource,
    private val giropayStripeInteractor: GiropaySource,
    private val giropayBillingInfoInteractor: GiropayStatusSource,
    private val shipWithGoatStorageInteractor: GoatStorageShippingUpdater,
    private val currencyCoversionInteractor: CheckoutSummarySource,
    private val promoCodesInteractor: PromoCodeRepository,
    private val refreshOrderInteractor: OrderSourceAlt,
    private val getCnIdStatusInteractor: FlagSource,
    private val getShippingMethodsInteractor: CartTotalsSource,
    private val updateOrderInteractor: OrderUpdater,
    private val userCache: UserCache,
    private val resourcesProvider: ResourceProvider,
    private val analyticsLogger: AnalyticsListener,
    private val userSharedPreferencesRepository: AppPrefs,
    private val featureFlagManager: FeatureFlagManager,
    private val globalPricingDialogCoordinator: GlobalPricingListener,
    private val refreshUserInteractor: CurrentUserInteractor,
    private val klarnaBillingInfoInteractor: KlarnaStatusSource,
    private val checkoutWithKlarnaInteractor: KlarnaCheckoutSource
) : GoatStateReducingPresenter<CheckoutView, OrderOverviewViewState, Partial>() {

    // One Callable is built and returned on every call, so each request gets the same factory. The
    // state itself is created only when the Callable is invoked.
    private val initialStateCallable = Callable<OrderOverviewViewState> { this.createInitialState() }

    override fun getInitialStateCallable(): Callable<OrderOverviewViewState> {
        return initialStateCallable
    }

    override fun createViewStateObservable(): Observable<Partial> {
        // Every intent is merged into one stream for the reducer. Intents that only trigger view
        // actions or analytics map to Partial.NoOp, and the filter below drops those so only real
        // state changes reach the reducer.
        return Observable.mergeArray(
            createLCEIntent { intent -> intent.map { Partial.NoOp } },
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
            addEmailButtonTapped(), createPriceUpdateInfoIntent(), createAffirmIntent()
        )
            .filter { it !== Partial.NoOp }
    }

    private fun createTrackCheckoutRefresh(): Observable<Partial> {
        return refreshOrderInteractor.refreshes()
            .flatMap<Partial> {
                // Each refresh reloads the order and emits Loading first. Errors are turned into
                // Partial.Error inside the flatMap, so a failed reload does not end the refresh
                // stream.
                zipOrderIntoPartials(getOrderInteractor.getOrder())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn { Partial.Error(it) }
                    .startWithArray(Partial.Loading)
            }
    }

    private fun createLoadingIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.intents().ofType(CheckoutView.OverviewEvent.LoadingStarted::class.java)
                .map<Partial> { Partial.Loading }
        }
    }

    private fun createBillingChangedIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.billingChangedIntent()
                .flatMap { getBillingInfoInteractor.getBillingInfo() }
                .doOnNext { billingInfo ->
                    view.handleAction(
                        CheckoutView.Action.ShowBillingInfo(billingInfo, checkBillingInfoInteractor.isValid(billingInfo))
                    )
                }
                .map<Partial> { Partial.NoOp }
        }
    }

    private fun createUseSavedAddressIntent(): Observable<Partial> {
        return intent(CheckoutView::useSavedAddressIntent)
            .doOnNext {
                analyticsLogger.track(checkoutAddressOptionClicked("use_saved_address"))
            }
            .map { Partial.NoOp }
    }

    private fun createDismissIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.dismissIntent()
                .map<Partial> { Partial.NoOp }
        }
    }

    private fun createGiropayIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.giropayIntent()
                .flatMap<Partial> {
                    // The view action must run on the main thread. A failure to create the source
                    // becomes Partial.Error, so later taps still work.
                    giropayStripeInteractor.createSource()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { source -> view.handleAction(CheckoutView.Action.OpenGiropay(source)) }
                        .map<Partial> { Partial.NoOp }
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    private fun createAffirmIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.affirmIntent()
                .flatMap<Partial> {
                    createAffirmModelsInteractor.createModels()
                        .doOnNext { models -> view.handleAction(CheckoutView.Action.OpenAffirm(models)) }
                        .map<Partial> { Partial.NoOp }
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    private fun createPlaceOrderIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.placeOrderIntent()
                .flatMap<Partial> { completeOrder() }
        }
    }

    private fun createPayAllCreditsIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.payAllCreditsIntent()
                .flatMap<Partial> {
                    // Paying with all credits returns an updated order, which is rebuilt into
                    // OrderInfo like any other order change.
                    zipOrderIntoPartials(payAllCreditsInteractor.payAllCredits())
                        .startWithArray(Partial.Loading)
                }
        }
    }

    private fun createPriceUpdateInfoIntent(): Observable<Partial> {
        return intent(CheckoutView::priceUpdateInfoIntent)
            .doOnNext {
                analyticsLogger.track(placeOrderSuccess())
            }
            .map { Partial.NoOp }
    }

    private fun createKlarnaIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.klarnaIntent()
                .flatMap<Partial> {
                    checkoutWithKlarnaInteractor.checkout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { session -> view.handleAction(CheckoutView.Action.OpenKlarna(session)) }
                        .map<Partial> { Partial.NoOp }
                        .startWithArray(Partial.Loading)
                }
        }
    }

    private fun createShippingMethodIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.shippingMethodSelectedIntent()
                .flatMap<Partial> { shippingMethod ->
                    zipOrderIntoPartials(updateOrderInteractor.updateShippingMethod(shippingMethod))
                        .startWithArray(Partial.Loading)
                }
        }
    }

    private fun createPaymentResultIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.paymentResultIntent(paymentOrder)
                .flatMap<Partial> { result ->
                    zipOrderIntoPartials(aliPayBillingInfoInteractor.updateBillingInfo(result))
                        .startWithArray(Partial.Loading)
                }
        }
    }

    private fun createActionRequestIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.actionRequests()
                .doOnNext { action -> view.handleAction(action) }
                .map<Partial> { Partial.NoOp }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun completeOrder(): Observable<Partial> {
        // The CN ID check and the address check start concurrently, before the order is read. The
        // two results are awaited together once the order is known.
        return rxObservable<Partial> {
            val cnIdRequired = async { getCnIdStatusInteractor.isCnIdRequired().awaitFirst() }
            val addressMissing = async { checkAddressInteractor.isAddressMissing().awaitFirst() }
            // If the order source completes empty, this producer ends with no partials, not even
            // Loading.
            val order = getOrderInteractor.getOrder().awaitFirstOrNull() ?: return@rxObservable
            // A required CN ID or a missing address stops the purchase. The checkout result is
            // shown instead, and promo codes are fetched.
            if (cnIdRequired.await() || addressMissing.await()) {
                // showCheckoutResult talks to the view, so it is moved onto the main dispatcher.
                withContext(Dispatchers.Main) {
                    showCheckoutResult(order.isInstantShipEligible, order.productSizeString, order.isOffer)
                }
                // FetchPromoCodes is an internal marker. The flatMap below always replaces it, so
                // it never reaches the reducer.
                send(Partial.FetchPromoCodes)
            } else {
                // collect suspends until this stream ends, forwarding each partial into the
                // producer. The outer observable therefore completes only after the order attempt
                // finishes.
                completeOrderInteractor.completeOrder()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { refreshUserInteractor.refreshUser() }
                    .map<Partial> { Partial.OrderCompleted(it) }
                    .startWith(Partial.Loading)
                    .onErrorResumeNext { error: Throwable ->
                        getOrderInteractor.getOrder()
                            .map<Partial> { newOrder ->
                                Partial.Error(createOrderUnavailableError(error, order, newOrder))
                            }
                    }
                    .collect { send(it) }
            }
        }
            .flatMap<Partial> { partial ->
                if (partial is Partial.FetchPromoCodes) {
                    // With no cached user, a null id is passed to the promo code lookup.
                    val user = userCache.read()
                    promoCodesInteractor.getPromoCodes(user?.id?.toString())
                        .map<Partial> { Partial.PromoCodesLoaded(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .startWith(Partial.Loading)
                        .onErrorReturn { Partial.Error(it) }
                } else {
                    // Every partial other than the marker passes through unchanged.
                    Observable.just(partial)
                }
            }
    }

    private fun storageFaqTapped(): Observable<Partial> {
        return intent(CheckoutView::storageFaqTapIntent)
            .flatMap<Partial> {
                // The order is read again on each tap, so the FAQ shows the current order. No view
                // attached means nothing is shown.
                getOrderInteractor.getOrder()
                    .doOnNext { order -> getView()?.handleAction(CheckoutView.Action.ShowStorageFaq(order)) }
                    .map { Partial.NoOp }
            }
    }

    private fun createDialogRequestIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.dialogRequests()
                .doOnNext { action -> view.handleAction(action) }
                .map<Partial> { Partial.NoOp }
        }
    }

    private fun showCheckoutResult(isInstantShip: Boolean, sizeString: String?, isOffer: Boolean) {
        // With the view detached nothing is shown. The order id and product name come from the
        // current view state and may be null.
        val view = getView()
        if (view != null) {
            view.handleAction(
                CheckoutView.Action.ShowCheckoutResult(
                    isInstantShip,
                    sizeString,
                    isOffer,
                    getViewState()?.orderId,
                    productTemplateSlug,
                    getViewState()?.productName
                )
            )
        }
    }

    private fun surchargesFeeTapped(): Observable<Partial> {
        return intent(CheckoutView::surchargesFeeTapIntent)
            .doOnNext { getView()?.handleAction(CheckoutView.Action.HideLoading) }
            .map { Partial.NoOp }
    }

    private fun createAddNewAddressIntent(): Observable<Partial> {
        return intent(CheckoutView::addNewAddressIntent)
            .doOnNext {
                analyticsLogger.track(checkoutAddressOptionClicked("add_new_address"))
                getView()?.handleAction(CheckoutView.Action.ClearSelection)
            }
            .map { Partial.NoOp }
    }

    private fun createInitialState(): OrderOverviewViewState {
        // The flag is read once, when the initial state is created.
        val isShippingMethodV2Enabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ShippingMethodV2)
        return OrderOverviewViewState(
            shipFromGoatStorageToSelf = shipFromGoatStorageToSelf,
            isShippingMethodV2Enabled = isShippingMethodV2Enabled,
            isSpecialContestPack = isSpecialContestPack,
            paymentOrder = paymentOrder
        )
    }

    private fun createAddressChangedIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.addressChangedIntent()
                .flatMap { getAddressInteractor.getAddress() }
                .doOnNext { address ->
                    view.handleAction(
                        CheckoutView.Action.ShowAddress(address, orderAddressIsUnitedStateInteractor.isUnitedStates(address))
                    )
                }
                .map<Partial> { Partial.NoOp }
        }
    }

    private fun taxDescriptionTapped(): Observable<Partial> {
        return intent(CheckoutView::taxDescriptionTapIntent)
            .flatMap<Partial> {
                getOrderInteractor.getOrder()
                    .doOnNext { order -> getView()?.handleAction(CheckoutView.Action.ShowTaxDescription(order)) }
                    .map { Partial.NoOp }
            }
    }

    private fun createAfterpayIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.afterpayIntent()
                .flatMap<Partial> {
                    checkoutWithAfterpayInteractor.checkout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { session -> view.handleAction(CheckoutView.Action.OpenAfterpay(session)) }
                        .map<Partial> { Partial.NoOp }
                        .startWithArray(Partial.Loading)
                }
        }
    }

    private fun CheckoutOrder.toOrderInfo(
        sizeString: String,
        currencyConversionStrings: CurrencyConversionStrings,
        promoCodes: List<PromoCode>
    ): Partial {
        // Shipping costs count as calculated only when strictly positive; zero is treated as not
        // calculated.
        val calculatedShippingCosts = shippingCost > 0
        val currentLandedCost = landedCost
        val giftCards = usableGiftCards ?: emptyList()
        // Only the first usable gift card counts. For cards of 500 and 300 cents the amount is 500
        // and the row is visible; no cards gives 0 and a hidden row.
        val giftAmount = if (giftCards.isNotEmpty()) giftCards[0].localizedAmountToUseCents.amount else 0L
        val giftVisible = giftCards.isNotEmpty() && giftAmount > 0L
        val status = landedCostStatus
        val hasPromoCodes = promoCodes.isNotEmpty()
        // The promo code message needs all three: no landed cost status, no promo code already
        // applied, and at least one code available.
        val showPromoCodeMessage = status == null && !promoCodesInteractor.hasAppliedPromoCode() && hasPromoCodes

        val landedCostText: String? =
            if (currentLandedCost != null && currentLandedCost > 0L && status != null && status != -100) {
                resourcesProvider.getFormattedString(
                    CheckoutResourceIds.LANDED_COST_VALUE,
                    currencyConversionStrings.formattedLandedCost
                )
            } else if (showPromoCodeMessage) {
                resourcesProvider.getString(CheckoutResourceIds.KLARNA_INSTALLMENT_MESSAGE)
            } else {
                null
            }

        // Same conditions as the landed cost text, with no promo code fallback.
        val landedCostEstimateText: String? =
            if (currentLandedCost != null && currentLandedCost > 0L && status != null && status != -100) {
                resourcesProvider.getFormattedString(
                    CheckoutResourceIds.LANDED_COST_ESTIMATE,
                    currencyConversionStrings.formattedLandedCost
                )
            } else {
                null
            }

        quantity?.toInt()
        val authenticated = isAuthenticated == true
        val name = productName
        val imageUrl = productImageUrl
        val templateId = productTemplateId
        val retail = retailPrice
        val conditionString = usedConditionString
        val condition = boxCondition
        val defects = hasDefects
        val shippingMethodTitle = shippingMethods?.firstOrNull { it.type == shippingMethodType }?.title
        val orderPrice = price
        val hasInstantShipPrice = instantShipPrice != null
        val instantShipEligible = isInstantShipEligible
        // A selection counts only while the order is still eligible. Selected but no longer
        // eligible yields false.
        val instantShipSelected = isInstantShipSelected && isInstantShipEligible
        val offer = isOffer
        val gender = sizeGender?.capitalizeFirstLetter()
        val finalSale = isFinalSale
        val shipFromStorage = shipFromGoatStorageToSelf
        val fromStorage = isFromStorage
        // A missing storage fee is shown as 0.
        val storageFee = storageFeeCents ?: 0
        val sku = productSku
        val landedCostAmount = landedCost
        // An order counts as a new shoe order only when it is neither an offer nor apparel.
        val isNewShoeOrder = !isOffer && !isApparel
        val isNotOffer = !isOffer
        val isNotApparel = !isApparel
        val size = displaySize
        val category = productCategory
        val promotion = hasPromotion
        val usConvertedSize = isUSConvertedSize
        // A missing localized tax is shown as 0.
        val taxAmount = localizedTax?.amount ?: 0L

        // The arguments are positional, so their order must match OrderInfo's constructor exactly;
        // the literal null is the 19th argument.
        return Partial.OrderInfo(
            authenticated,
            name,
            imageUrl,
            sizeString,
            templateId,
            retail,
            conditionString,
            condition,
            defects,
            shippingMethodTitle,
            calculatedShippingCosts,
            orderPrice,
            hasInstantShipPrice,
            instantShipEligible,
            instantShipSelected,
            gender,
            finalSale,
            shipFromStorage,
            null,
            fromStorage,
            offer,
            storageFee,
            sku,
            landedCostAmount,
            landedCostText,
            landedCostEstimateText,
            showPromoCodeMessage,
            hasPromoCodes,
            isNewShoeOrder,
            isNotOffer,
            isNotApparel,
            size,
            category,
            promotion,
            usConvertedSize,
            taxAmount,
            giftVisible
        )
    }

    private fun updateInstantShip(): Observable<Partial> {
        return intent(CheckoutView::updateInstantShipIntent)
            .doOnNext { trackEvent(deliveryOptionDropdownPressedEvent(productTemplateSlug)) }
            .flatMap<Partial> {
                zipOrderIntoPartials(updateInstantShipOrderInteractor.updateOrder())
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWithArray(Partial.Loading)
            }
    }

    private fun updateProductTemplate(): Observable<Partial> {
        return intent(CheckoutView::updateProductTemplateIntent)
            .doOnNext { trackEvent(declarationOfConditionDropdownPressedEvent(productTemplateSlug)) }
            .flatMap<Partial> {
                zipOrderIntoPartials(updateProductTemplateOrderInteractor.updateOrder())
                    .observeOn(AndroidSchedulers.mainThread(), true)
                    .onErrorReturn { Partial.Error(it) }
                    .startWithArray(Partial.Loading)
            }
    }

    private fun createCurrencyChangedIntent(): Observable<Partial> {
        return intent { orderOverviewView: CheckoutView ->
            orderOverviewView.currencyChangedIntent()
                .flatMap<Partial> {
                    zipOrderIntoPartials(refreshCheckoutInteractor.refreshCheckout())
                        .doOnError { orderOverviewView.handleAction(CheckoutView.Action.ShowPurchaseError) }
                        .startWithArray(Partial.Loading)
                }
        }
    }

    private fun updateShipWithGoatStorage(): Observable<Partial> {
        // The current order is read first, because the storage update needs both it and the toggle
        // value.
        return intent(CheckoutView::updateShipWithGoatStorageIntent)
            .flatMap<Partial> { intent ->
                getOrderInteractor.getOrder()
                    .flatMap<Partial> { order ->
                        zipOrderIntoPartials(
                            shipWithGoatStorageInteractor.updateShipWithGoatStorage(order, intent.isEnabled)
                        )
                            .startWithArray(Partial.Loading)
                    }
            }
    }

    private fun createPlaceOrderTappedIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.placeOrderTappedIntent()
                .doOnNext { analyticsLogger.track(placeOrderClickedEvent(productTemplateSlug)) }
                .map<Partial> { Partial.NoOp }
        }
    }

    private fun zipOrderIntoPartials(orderObs: Observable<CheckoutOrder>): Observable<Partial> {
        // This is written inside the zip function and read in doOnComplete, so it holds the flag
        // of the last order zipped.
        var landedCostChanged = false
        return orderObs
            .publish<Partial> { sharedOrder ->
                sharedOrder.flatMap<Partial> { order ->
                    Observable.zip(
                        getSizeConversion(order),
                        currencyCoversionInteractor.getConversionStrings(order),
                        promoCodesInteractor.getPromoCodes(userCache.read()?.id?.toString()),
                        Function3<String, CurrencyConversionStrings, List<PromoCode>, Partial> { sizeString, strings, promoCodes ->
                            landedCostChanged = order.isLandedCostChanged
                            // The flag is captured just before mapping, for use after completion.
                            order.toOrderInfo(sizeString, strings, promoCodes)
                        }
                    )
                }
            }
            .concatWith(Observable.just(Partial.OrderLoaded))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // This runs on the main thread after OrderLoaded, and it requires a view state to
                // exist.
                val state = getViewState()!!
                // A purchase is logged only when the state says the order was placed with a valid
                // payment and the order itself is completed.
                val shouldLogPurchase = state.isOrderPlaced && state.isPaymentValid
                // blockingFirst subscribes to orderObs again and waits for its first order.
                val order = orderObs.blockingFirst()
                if (shouldLogPurchase && order.isCompleted) {
                    // The selected currency's ISO code is attached to the purchase event.
                    val isoCode = getSelectedCurrencyInteractor.getSelectedCurrency().blockingFirst().isoCode
                    analyticsLogger.track(
                        purchaseCompleted(
                            order.orderNumber,
                            order.couponCode ?: "",
                            order.size.toString(),
                            order.orderId.toString(),
                            order.isInstantShipEligible,
                            order.isGiftCardApplied,
                            order.orderId.toString(),
                            order.orderId.toString(),
                            order.isFinalSale,
                            order.isInstantShipSelected,
                            order.localizedTotal?.amount.toString(),
                            isoCode,
                            order.shippingMethodType.name
                        )
                    )
                    getView()?.handleAction(CheckoutView.Action.ShowOrderConfirmation)
                }
                // The landed cost dialog is raised after the order partials are delivered, never
                // from inside the zip.
                if (landedCostChanged) {
                    globalPricingDialogCoordinator.showLandedCostChangedDialog()
                }

                val user = userCache.read()
                // Users with a mock phone-registration email get the credits applied action after
                // every completed order load.
                if (user != null && user.isPhoneRegistrationMockEmail) {
                    getView()?.handleAction(CheckoutView.Action.ShowCreditsApplied)
                }
            }
    }

    private fun createCnIdIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.cnIdIntent()
                .doOnNext { view.handleAction(CheckoutView.Action.ShowCnIdEntry(userSharedPreferencesRepository.cnId)) }
                .map<Partial> { Partial.NoOp }
        }
    }

    private fun createAlipayIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.alipayIntent()
                .flatMap<Partial> {
                    aliPayStripeInteractor.createSource()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { source -> view.handleAction(CheckoutView.Action.OpenAlipay(source)) }
                        .map<Partial> { Partial.NoOp }
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    private fun getSizeConversion(checkoutOrder: CheckoutOrder): Observable<String> {
        if (checkoutOrder.isOffer) {
            // Only the first character of the gender is used, defaulting to "men". For unit "us",
            // gender "women" and presentation "9.5" the result is "US W 9.5". A present
            // offerSizeGender must be non-empty.
            val sizeGender = (checkoutOrder.offerSizeGender ?: "men")[0]
            val sizeUnit = checkoutOrder.offerSizeUnit ?: "us"
            // sizeOptions, when present, must contain an option whose value equals size; get(0)
            // fails on an empty filter result.
            val presentation = checkoutOrder.sizeOptions
                ?.filter { it.value == checkoutOrder.size }
                ?.get(0)
                ?.presentation
            return Observable.just("$sizeUnit $sizeGender $presentation".uppercase())
        } else if (checkoutOrder.isApparel) {
            // Apparel sizes are shown as the product's own size string, without conversion.
            return Observable.just(checkoutOrder.productSizeString)
        } else {
            // Shoe sizes are converted to the user's preferred gender and unit. size must be
            // non-null here; gender, unit and category default to "men", "us" and "default". A
            // failed conversion falls back to the product's size string.
            return userCache.getUser().flatMapObservable { user ->
                getSizeConversionInteractor.convert(
                    SizeConversionRequest(
                        checkoutOrder.size!!,
                        checkoutOrder.sizeGender ?: "men",
                        checkoutOrder.sizeUnit ?: "us",
                        checkoutOrder.sizeCategory ?: "default",
                        user.sizeGender,
                        user.convertedSizeUnit
                    )
                )
                    .onErrorReturn { checkoutOrder.productSizeString }
            }
        }
    }

    private fun createOrderUnavailableError(
        error: Throwable?,
        previousOrder: CheckoutOrder,
        newOrder: CheckoutOrder
    ): CheckoutException {
        // The order was instant-ship eligible but standard shipping was chosen. If the new order
        // costs exactly the old instant-ship price, the instant-ship-same-price case applies. For
        // example, an old instant-ship price of 20000 and a new price of 20000 give
        // InstantShipSamePriceException. A null old price or any difference gives the
        // alternate-found case.
        if (previousOrder.isInstantShipEligible && !previousOrder.isInstantShipSelected) {
            trackEvent(cbpInstantShipNotAvailableEvent(productTemplateSlug))
            val newPrice = newOrder.price
            val previousPrice = previousOrder.instantShipPrice
            if (previousPrice == null || newPrice != previousPrice) {
                return CheckoutException.ProductPurchasedAlternateFoundException(error?.message, error)
            } else {
                return CheckoutException.InstantShipSamePriceException(error?.message, error)
            }
        } else {
            // Every other failure is reported as the product having sold, with an alternate found.
            trackEvent(productSoldEvent(productTemplateSlug))
            return CheckoutException.ProductPurchasedAlternateFoundException(error?.message, error)
        }
    }

    private fun instantProcessingToggled(): Observable<Partial> {
        return intent(CheckoutView::instantProcessingDropdownIntent)
            .doOnNext {
                // The expanded flag is changed on the state object directly, not through the
                // reducer. A view state must exist here.
                val state = getViewState()!!
                // A tap while expanded shows the terms dialog and collapses. A tap while collapsed
                // expands the dropdown.
                if (state.isInstantProcessingExpanded) {
                    getView()?.handleAction(CheckoutView.Action.ShowTermsDialog)
                    state.isInstantProcessingExpanded = false
                } else {
                    // Missing size, gender and unit default to 0.0f and empty strings. A null
                    // category counts as non-default, because String?.equals returns false for
                    // null.
                    getView()?.handleAction(
                        CheckoutView.Action.ExpandInstantShipDropDown(
                            state.instantShipSize ?: 0.0f,
                            state.instantShipSizeGender ?: "",
                            state.instantShipSizeUnit ?: "",
                            !state.instantShipSizeCategory.equals("default"),
                            state.instantShipPrice,
                            state.standardShipPrice,
                            state.currencyIsoCode
                        )
                    )
                    state.isInstantProcessingExpanded = true
                }
            }
            .map { Partial.NoOp }
    }

    private fun instantProcessingInfoTapped(): Observable<Partial> {
        return intent(CheckoutView::instantProcessingInfoIntent)
            .flatMap<Partial> {
                // The order is re-read per tap so the info reflects the current order.
                getOrderInteractor.getOrder()
                    .doOnNext { order -> getView()?.handleAction(CheckoutView.Action.ShowInstantProcessingInfo(order)) }
                    .map { Partial.NoOp }
            }
    }

    private fun intlProcessingInfoTapped(): Observable<Partial> {
        return intent(CheckoutView::intlProcessingInfoIntent)
            .doOnNext {
                trackEvent(changeCvvClickedEvent(productTemplateSlug))
                getView()?.handleAction(
                    CheckoutView.Action.ShowVerifyCvvIntent(
                        resourcesProvider.getString(CheckoutResourceIds.SUCCESS),
                        resourcesProvider.getString(CheckoutResourceIds.CVV_SUCCESS_MESSAGE)
                    )
                )
            }
            .map { Partial.NoOp }
    }

    private fun isCvvVerified(): Observable<Partial> {
        // Both flags come from one value, so exactly one of them is true. Payment and address
        // validity default to false when there is no view state.
        return intent(CheckoutView::cvvVerifiedIntent)
            .flatMap<Partial> { intent ->
                Observable.just(
                    Partial.CvvVerification(
                        intent.isVerified,
                        !intent.isVerified,
                        getViewState()?.isPaymentValid ?: false,
                        getViewState()?.isAddressValid ?: false
                    )
                )
            }
    }

    private fun createAffirmResultIntent(): Observable<Partial> {
        return intent { view: CheckoutView ->
            view.affirmResultIntent()
                .flatMap<Partial> { checkoutToken ->
                    zipOrderIntoPartials(payAffirmOrderInteractor.pay(checkoutToken))
                        .doOnError { view.handleAction(CheckoutView.Action.ShowPurchaseError) }
                        .onErrorReturn { Partial.Error(it) }
                }
        }
    }

    private fun purchaseErrorTapped(): Observable<Partial> {
        return intent(CheckoutView::purchaseErrorIntent)
            .doOnNext { getView()?.handleAction(CheckoutView.Action.ShowPurchaseError) }
            .map { Partial.NoOp }
    }

    private fun shippingAndHandlingTapped(): Observable<Partial> {
        return intent(CheckoutView::shippingAndHandlingIntent)
            .doOnNext { getView()?.handleAction(CheckoutView.Action.ShowShippingAndHandlingInfo) }
            .map { Partial.NoOp }
    }

    private fun showVerifyCVVDialog(): Observable<Partial> {
        return intent(CheckoutView::showVerifyCvvIntent)
            .flatMap<Partial> {
                getOrderInteractor.getOrder()
                    .doOnNext { order -> getView()?.handleAction(CheckoutView.Action.ShowCvvVerification(order)) }
                    .map { Partial.NoOp }
            }
    }

    private fun addEmailButtonTapped(): Observable<Partial> {
        return intent(CheckoutView::addEmailButtonIntent)
            .doOnNext { getView()?.handleAction(CheckoutView.Action.ShowAddEmail) }
            .map { Partial.NoOp }
    }

    companion object
}
