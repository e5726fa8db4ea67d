package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.affirm.android.model.Checkout
import com.affirm.android.model.Item
import com.affirm.android.model.Name
import com.affirm.android.model.Shipping
import com.nortevan.address.Address
import com.nortevan.featureflag.FeatureFlagManager
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.api.request.klarna.KlarnaSessionRequestBody
import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.CreateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdatePromoCode
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.base.libs.model.InstantShipData
import com.zenvavex.goat.checkout.domain.KlarnaBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.billing.AfterpayBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.billing.AffirmBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.mapper.toAddress
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.domain.mapper.toCheckoutOrder
import com.zenvavex.goat.checkout.domain.stripe.StripeGateway
import com.zenvavex.goat.checkout.model.CheckoutInstance
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.model.CompleteOrderSuccess
import com.zenvavex.goat.checkout.model.CurrencyConversionStrings
import com.zenvavex.goat.checkout.model.ShippingMethodInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.checkout.models.WantOrder
import com.zenvavex.goat.currency.v2.extensions.formatKeepingDecimals
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.promo.code.mappers.toPromoCode
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.OrderRepository
import com.zenvavex.goat.repo.commons.WantRepository
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.utils.formatDollars
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import java.math.BigDecimal

/**
 * The one checkout context of a CheckoutComponent (built by CheckoutViewModelFactory, scoped by
 * DoubleCheck): it holds the order being checked out and every checkout screen reads and changes
 * it through the interfaces of CheckoutContext. The order lives in [currentOrder] (last emitted
 * order) and in the CheckoutCache shared with the billing options.
 *
 * Written from its callers (CheckoutViewModelFactory.newInstance and the CheckoutContext
 * interfaces); the class was missing from the first commit.
 */
class CheckoutContextImpl(
    val paymentOrder: PaymentOrder,
    val isShipFromGoatStorage: Boolean,
    val isDirectPurchase: Boolean,
    val locale: String,
    val stripePublishableKey: String,
    val userRepository: UserRepository,
    val userCache: UserCache,
    val promocodeRepository: PromocodeRepository,
    val orderRepository: OrderRepository,
    val wantRepository: WantRepository,
    val addressRepository: AddressRepository,
    val billingRepository: BillingRepository,
    val afterpayBillingInfoUseCase: AfterpayBillingInfoUseCase,
    val affirmBillingInfoUseCase: AffirmBillingInfoUseCase,
    val checkoutCache: CheckoutCache,
    val stripeGateway: StripeGateway,
    val analyticsTracker: AnalyticsTracker,
    val featureFlagManager: FeatureFlagManager,
    val currencyRepository: CurrencyRepository,
    val analyticsListener: AnalyticsListener,
    val countryProvider: CountryProvider,
    val klarnaBillingInfoUseCase: KlarnaBillingInfoUseCase,
) : CheckoutContext {

    /** The order as last created, updated or fetched; replays it to late subscribers. */
    private val currentOrder = BehaviorSubject.create<CheckoutOrder>()

    /** Id of the promo code picked on the promo code screen; -1 while none is picked. */
    private val selectedPromoId = BehaviorSubject.createDefault(-1)

    @Volatile
    private var promoApplied = false

    // ---- the order ----

    /**
     * Stores the order in the shared cache and publishes it to every screen of this checkout.
     */
    private fun publish(order: CheckoutOrder): Observable<CheckoutOrder> =
        checkoutCache.cacheCheckout(order).doOnNext { currentOrder.onNext(it) }

    private fun publish(orderEntity: Observable<OrderEntity>): Observable<CheckoutOrder> =
        orderEntity.map { it.toCheckoutOrder() }.flatMap { publish(it) }

    /**
     * Creates the order that the payment order of this checkout describes: a product, a want
     * (offer) or a product template (new item) order.
     */
    private fun createInitialOrder(): Observable<CheckoutOrder> =
        when (val order = paymentOrder) {
            is ProductOrder -> publish(
                orderRepository.createProductOrder(
                    CreateOrderRequest(
                        CreateOrderRequest.Order(
                            productId = order.productId,
                            isDirectPurchase = isDirectPurchase,
                            autoConsign = isShipFromGoatStorage,
                        )
                    ),
                    locale
                )
            )
            is WantOrder -> createWantOrder(order.wantId, null, null, order.priceCents)
            is NewOrder -> createProductTemplateOrder(
                order.productTemplateId,
                order.orderItemSize,
                order.orderItemBoxCondition.orEmpty(),
                null,
                null,
                order.priceCents
            )
            else -> Observable.error(IllegalStateException("Unknown payment order ${order.javaClass.name}"))
        }

    override fun createProductTemplateOrder(
        productTemplateId: Int,
        size: Float,
        boxCondition: String,
        addressId: Int?,
        billingInfoId: Int?,
        expectedPriceCents: Int?,
    ): Observable<CheckoutOrder> =
        publish(
            orderRepository.createProductTemplateOrder(
                CreateOrderRequest(
                    CreateOrderRequest.Order(
                        productTemplateId = productTemplateId,
                        size = size.toString(),
                        boxCondition = boxCondition,
                        addressId = addressId,
                        billingInfoId = billingInfoId,
                        isDirectPurchase = isDirectPurchase,
                        autoConsign = isShipFromGoatStorage,
                        expectedPriceCents = expectedPriceCents,
                    )
                ),
                locale
            )
        )

    override fun createWantOrder(
        wantId: Int,
        addressId: Int?,
        billingInfoId: Int?,
        expectedPriceCents: Int?,
    ): Observable<CheckoutOrder> =
        publish(
            orderRepository.createWantOrder(
                CreateOrderRequest.forWant(
                    wantId = wantId,
                    addressId = addressId,
                    billingInfoId = billingInfoId,
                    autoConsign = isShipFromGoatStorage,
                    expectedPriceCents = expectedPriceCents,
                ),
                locale
            )
        )

    /**
     * The order of this checkout: the one already published, else the cached one, else a newly
     * created one; then every later change of it.
     */
    override fun observeCurrentOrder(): Observable<CheckoutOrder> =
        if (currentOrder.hasValue()) currentOrder else initialOrder().concatWith(currentOrder.skip(1))

    private var initialOrder: Observable<CheckoutOrder>? = null

    /**
     * Loads (or creates) the order once, however many screens ask for it at the same time; a
     * failed load is forgotten, so the next observer (a retry) loads again.
     */
    @Synchronized
    private fun initialOrder(): Observable<CheckoutOrder> =
        initialOrder ?: checkoutCache.observeCachedCheckout()
            .toObservable()
            .switchIfEmpty(createInitialOrder())
            .take(1)
            .doOnNext { if (!currentOrder.hasValue()) currentOrder.onNext(it) }
            .doOnError { forgetInitialOrder() }
            .replay(1)
            .autoConnect()
            .also { initialOrder = it }

    @Synchronized
    private fun forgetInitialOrder() {
        initialOrder = null
    }

    /** The order as the cache holds it now (nothing when no order was made yet). */
    override fun observePendingOrder(): Observable<CheckoutOrder> =
        checkoutCache.observeCachedCheckout().toObservable()

    /**
     * Fetches the current order again from the server and publishes it, then every later change of
     * it (an address, payment or promo code chosen on another screen): the overview refreshes on each.
     */
    override fun observeOrder(): Observable<CheckoutOrder> =
        observeCurrentOrder().take(1).flatMap { order ->
            publish(orderRepository.fetchOrder(order.orderNumber, locale))
        }.concatWith(Observable.defer { currentOrder.skip(1) })

    override fun observeBillingSummary(): Observable<CheckoutOrder> = observeCurrentOrder()

    override fun observeOrderDetails(): Observable<CheckoutOrder> = observeCurrentOrder()

    override fun observeShippingAddress(): Observable<CheckoutOrder> = observeCurrentOrder()

    private fun updateCurrentOrder(request: UpdateOrderRequest): Observable<CheckoutOrder> =
        observeCurrentOrder().take(1).flatMap { order ->
            publish(orderRepository.updateOrder(order.orderNumber, request, locale))
        }

    override fun updateOrder(request: UpdateOrderRequest.Info): Observable<CheckoutOrder> =
        updateCurrentOrder(request)

    override fun updatePromoCode(request: UpdatePromoCode): Observable<CheckoutOrder> =
        observeCurrentOrder().take(1).flatMap { order ->
            publish(orderRepository.updatePromoCode(order.orderNumber, request, locale))
        }

    /** Ships to the app's storage (auto consign) or to the buyer, as asked. */
    override fun observeShipmentOptions(isShipWithStorage: Boolean): Observable<CheckoutOrder> =
        updateCurrentOrder(UpdateOrderRequest.Info(autoConsign = isShipWithStorage))

    // ---- completing the order ----

    private fun instantShipData(order: CheckoutOrder): InstantShipData =
        InstantShipData(
            isInstantShip = order.isInstantShip,
            isInstantShipAvailable = order.alternateOrderPriceCents != null,
            lowestPrice =
                if (order.isInstantShip && order.alternateOrderPriceCents != null) {
                    order.alternateOrderPriceCents
                } else {
                    order.priceCents
                },
            fastestPrice = if (order.isInstantShip) order.priceCents else order.alternateOrderPriceCents,
        )

    private fun complete(order: CheckoutOrder, request: BuyProductRequest): Observable<OrderEntity> =
        getCurrencyObservable().take(1).flatMap { currency ->
            orderRepository.completeOrder(order.orderNumber, request, locale)
                .doOnNext { completed ->
                    analyticsTracker.logOrderShip(completed, instantShipData(order), isShipFromGoatStorage, currency)
                }
        }

    /** Buys the current order at its final price. */
    override fun observeCheckoutModel(): Observable<CompleteOrderSuccess> =
        observeCurrentOrder().take(1).flatMap { order ->
            complete(order, BuyProductRequest(finalPriceCents = order.finalPriceCents))
                .flatMap { completed -> publish(completed.toCheckoutOrder()).map { completed } }
                .map { completed ->
                    CompleteOrderSuccess(
                        isOffer = order.isOffer ?: false,
                        checkoutSlug = completed.orderNumber,
                        wasInstantShip = completed.isInstantShip,
                    )
                }
        }

    /** Pays the current order with Affirm: saves the Affirm billing info, then buys with the token. */
    override fun submitAffirmToken(affirmToken: String): Observable<CheckoutOrder> =
        observeCurrentOrder().take(1).flatMap { order ->
            affirmBillingInfoUseCase.saveAffirmBillingInfo(order.billingInfoId, affirmToken)
                .flatMap { billingInfo ->
                    orderRepository.updateOrder(order.orderNumber, UpdateOrderRequest.Info(billingInfoId = billingInfo.id), locale)
                }
                .flatMap { updated ->
                    publish(
                        complete(
                            updated.toCheckoutOrder(),
                            BuyProductRequest(finalPriceCents = updated.finalPriceCents, affirmCheckoutToken = affirmToken)
                        )
                    )
                }
        }

    /**
     * The Affirm checkout of the current order (its item, amounts and id), shipped to the order's
     * address contact (Checkout's builder requires a shipping).
     */
    override fun observeAffirmCheckout(): Observable<Checkout> =
        observeCurrentOrder().take(1).flatMap { order ->
            (order.addressId?.let { getAddress(it) } ?: Observable.just(Address())).map { order to it }
        }.map { (order, shippingAddress) ->
            val item = Item.builder()
                .displayName(order.orderItemName.orEmpty())
                .sku(order.sku.orEmpty())
                .price(centsToDollars(order.priceCents))
                .quantity(1)
                .itemUrl(order.orderItemUrl.orEmpty())
                .itemImageUrl(order.orderItemUrl.orEmpty())
                .build()
            Checkout.builder()
                .orderId(order.orderNumber)
                .items(mapOf(order.sku.orEmpty() to item))
                .shippingAmount(centsToDollars(order.shippingCents))
                .taxAmount(centsToDollars(order.taxCents ?: 0))
                .total(centsToDollars(order.finalPriceCents))
                .shipping(
                    Shipping.builder()
                        .name(Name.builder().value(shippingAddress.name).build())
                        .phoneNumber(shippingAddress.phone)
                        .build()
                )
                .build()
        }

    private fun centsToDollars(cents: Int): BigDecimal = BigDecimal(cents).movePointLeft(2)

    // ---- Afterpay ----

    /** The Afterpay token of the current order and the order number it belongs to. */
    override fun getAfterpayCredentials(): Observable<Pair<String, String>> =
        observeCurrentOrder().take(1).flatMap { order ->
            afterpayBillingInfoUseCase.saveAfterpayBillingInfo(order.billingInfoId)
                .flatMap { billingInfo ->
                    updateCurrentOrder(UpdateOrderRequest.Info(billingInfoId = billingInfo.id))
                }
                .flatMap { updated ->
                    orderRepository.createAfterpayToken(
                        updated.orderNumber,
                        updated.finalPriceCents,
                        AFTERPAY_CANCEL_URL,
                        AFTERPAY_CONFIRM_URL
                    ).map { token -> Pair(updated.orderNumber, token.afterpayOrderToken) }
                }
        }

    /** Buys the current order with the confirmed Afterpay token. */
    override fun fetchCheckoutByToken(afterpayToken: String): Observable<CheckoutOrder> =
        observeCurrentOrder().take(1).flatMap { order ->
            afterpayBillingInfoUseCase.saveAfterpayBillingInfo(order.billingInfoId, afterpayToken)
                .flatMap { publish(complete(order, BuyProductRequest(finalPriceCents = order.finalPriceCents, singleUseNonce = afterpayToken))) }
        }

    // ---- Klarna ----

    override suspend fun getKlarnaStatus(): Pair<Boolean, Int> = billingStatus<BillingInfo.Klarna>().awaitFirst()

    /** Opens a Klarna session for the current order, in the country of the user's region. */
    override suspend fun getKlarnaSession(): KlarnaSessionEntity {
        val order = observeCurrentOrder().awaitFirst()
        val country = countryProvider.awaitCountry()
        return orderRepository.createKlarnaSession(
            order.orderNumber,
            KlarnaSessionRequestBody(
                country.isoCode,
                KlarnaSessionRequestBody.MerchantUrls(
                    successUrl = "$KLARNA_RETURN_URL?status=success",
                    failureUrl = "$KLARNA_RETURN_URL?status=failure",
                    cancelUrl = "$KLARNA_RETURN_URL?status=cancelled",
                    backUrl = "$KLARNA_RETURN_URL?status=back",
                    errorUrl = "$KLARNA_RETURN_URL?status=error",
                )
            )
        ).awaitFirst()
    }

    /** Selects Klarna as the payment of the current order and buys it. */
    override fun getKlarnaCheckout(): Observable<CheckoutOrder> =
        observeCurrentOrder().take(1).flatMap { order ->
            klarnaBillingInfoUseCase.saveBillingInfo(order.billingInfoId)
                .flatMap { billingInfo ->
                    orderRepository.updateOrder(order.orderNumber, UpdateOrderRequest.Info(billingInfoId = billingInfo.id), locale)
                }
                .flatMap { updated ->
                    publish(complete(updated.toCheckoutOrder(), BuyProductRequest(finalPriceCents = updated.finalPriceCents)))
                }
        }

    // ---- Giropay / Alipay (Stripe sources) ----

    /**
     * Whether the billing info of the current order is of type [T], with that billing info's id
     * (0 when the order has none).
     */
    private inline fun <reified T : BillingInfo> billingStatus(): Observable<Pair<Boolean, Int>> =
        observeCurrentOrder().take(1).flatMap { order ->
            val billingInfoId = order.billingInfoId
            if (billingInfoId == null) {
                Observable.just(Pair(false, 0))
            } else {
                getBillingInfo(billingInfoId).map { Pair(it is T, billingInfoId) }
            }
        }

    override suspend fun getGiropayStatus(): Pair<Boolean, Int> = billingStatus<BillingInfo.Giropay>().awaitFirst()

    override fun getAlipayStatus(): Observable<Pair<Boolean, Int>> = billingStatus<BillingInfo.AliPay>()

    /** A Stripe Giropay source over the final price of the current order. */
    override suspend fun getGiropaySource(): Source {
        val order = observeCurrentOrder().awaitFirst()
        val user = userCache.asSingle().toSingle().await()
        return stripeGateway.createSource(
            SourceParams.createGiropayParams(
                order.finalPriceCents.toLong(),
                user.name.orEmpty(),
                STRIPE_RETURN_URL,
                order.orderNumber
            )
        )
    }

    /** The data string of a Stripe Alipay source over the final price of the current order. */
    override fun getAlipayMessage(): Observable<String> =
        observeCurrentOrder().take(1).flatMap { order ->
            getCurrencyObservable().take(1).map { currency ->
                val source = stripeGateway.createSourceSynchronous(
                    SourceParams.createAlipaySingleUseParams(
                        order.finalPriceCents.toLong(),
                        currency.isoCode.lowercase(),
                        null,
                        null,
                        STRIPE_RETURN_URL
                    ),
                    order.orderNumber
                )
                source.sourceTypeData?.get("data_string")?.toString().orEmpty()
            }
        }

    // ---- addresses, billing infos, credits ----

    override fun createAddress(addressRequest: AddressRequest): Single<Address> =
        addressRepository.createAddress(addressRequest).map { it.toAddress() }

    override fun getAddress(addressId: Int): Observable<Address> =
        addressRepository.getAddress(addressId).map { it.toAddress() }.toObservable()

    override fun hasAddress(): Observable<Boolean> =
        addressRepository.getAll(false).map { it.isNotEmpty() }.toObservable()

    /** How many addresses and how many billing infos the user has saved. */
    override fun getAddressSummary(): Observable<Pair<Int, Int>> =
        Single.zip(
            addressRepository.getAll(false),
            billingRepository.getAll(false)
        ) { addresses, billingInfos -> Pair(addresses.size, billingInfos.size) }
            .toObservable()

    override fun getBillingInfo(id: Int): Observable<BillingInfo> =
        billingRepository.getBillingInfo(id).map { it.toBillingInfo() }.toObservable()

    /** The credit of the current order, in cents. */
    override fun getCreditCents(): Observable<Int> = observeCurrentOrder().map { it.creditCents }

    // ---- shipping, totals, currency ----

    override fun observeCartTotals(): Observable<ShippingMethodInfo> =
        observeCurrentOrder().flatMap { order -> getCurrencyObservable().take(1).map(CurrencyOrderMapper(order)) }

    /** The prices of the current order, formatted in the selected currency. */
    override fun observeShippingOptions(): Observable<CurrencyConversionStrings> =
        observeCurrentOrder().flatMap { order ->
            getCurrencyObservable().take(1).map { currency ->
                fun format(cents: Long?): String? =
                    cents?.let { currency.formatKeepingDecimals(it) }
                CurrencyConversionStrings(
                    currentPrice = format(order.localizedPriceCents?.amount),
                    price = format(order.localizedPriceCents?.amount) ?: format(order.priceCents.toLong()).orEmpty(),
                    instantShipPrice = format(order.localizedAlternateOrderPriceCents?.amount),
                    taxPrice = format(order.localizedTaxCents?.amount),
                    processingFee = format(order.localizedProcessingFeeCents?.amount),
                    shippingPrice = format(order.localizedShippingCents?.amount) ?: format(order.shippingCents.toLong()).orEmpty(),
                    duty = format(order.localizedDutyCents?.amount),
                    estimatedVAT = format(order.localizedVatCents?.amount),
                    creditsToUse = format(order.localizedCreditsToUseCents?.amount),
                    creditsToUseUSD = order.creditsToUseCents?.let { formatDollars(it.toLong()) },
                    creditsToUseCalculation = format(order.localizedCreditsUsedCents?.amount),
                    finalPrice = format(order.localizedFinalPriceCents?.amount) ?: format(order.finalPriceCents.toLong()).orEmpty(),
                    finalPriceOfferApprox = if (order.isOffer == true) format(order.localizedFinalPriceCents?.amount) else null,
                    promoCodeValue = format(order.localizedPromoCodeValueCents?.amount),
                    listPriceCents = format(order.localizedListPriceCents?.amount),
                    instantShipMarkupFeeCents = format(order.localizedInstantShipMarkupFeeCents?.amount),
                    surchargeFeeCents = format(order.localizedSurchargeFeeCents?.amount),
                    giftCardValueToUse = format(order.localizedAvailableCreditCents?.amount),
                )
            }
        }

    override fun getCurrencyObservable(): Observable<CurrencyEntity.Currency> =
        currencyRepository.observeSelectedCurrency()

    override fun setCurrency(currencyIsoCode: String): Single<SetCurrencyResponse> =
        currencyRepository.setCurrency(SetCurrencyRequest(currencyIsoCode))

    // ---- promo codes ----

    /** The user's active promo codes, fetched for the user when none are cached yet (a failed fetch shows none). */
    override fun observePromoCodes(userId: String?): Observable<List<PromoCode>> =
        (userId?.let { promocodeRepository.fetchPromoCodes(it, false).onErrorComplete() } ?: io.reactivex.Completable.complete())
            .andThen(promocodeRepository.observePromoCodes())

    override fun getPromoCodes(orderID: String): Single<List<PromoCode>> =
        promocodeRepository.getEligiblePromoCodes(orderID).map { result -> result.promoCodes.map { it.toPromoCode() } }

    override fun isPromoCodeApplied(): Boolean = promoApplied

    override fun setPromoApplied(boolean: Boolean) {
        promoApplied = boolean
    }

    /** The promo code of the current order, else the one picked on the promo code screen. */
    override fun observeSelectedPromoId(): Observable<Int> =
        observeCurrentOrder().take(1).flatMap { order ->
            order.selectedPromoCodeId?.let { Observable.just(it) } ?: selectedPromoId.take(1)
        }

    // ---- payment method, flags ----

    /** Emits once the current order is there to pay. */
    override fun observePaymentMethod(): Observable<CheckoutInstance> =
        observeCurrentOrder().take(1).map { CheckoutInstance }

    /** Clears the promo code choice of this checkout. */
    override fun reset() {
        promoApplied = false
        selectedPromoId.onNext(-1)
    }

    /** Whether the current order ships to the app's storage. */
    override fun observeFlag(): Observable<Boolean> = observeCurrentOrder().map { it.isShipWithGoatStorage }

    companion object {
        /** The app's own deep-link scheme, where the payment providers return to the app. */
        private val RETURN_BASE = com.zenvavex.goat.dagger.AppConstants.getDeepLinkScheme() + "://checkout"

        /** Where Stripe returns after a Giropay or Alipay authorisation. */
        private val STRIPE_RETURN_URL = "$RETURN_BASE/stripe"

        /** Where Klarna returns; KlarnaCheckoutController reads only its `status` query. */
        private val KLARNA_RETURN_URL = "$RETURN_BASE/klarna"

        private val AFTERPAY_CANCEL_URL = "$RETURN_BASE/afterpay?status=cancelled"
        private val AFTERPAY_CONFIRM_URL = "$RETURN_BASE/afterpay?status=success"
    }
}
