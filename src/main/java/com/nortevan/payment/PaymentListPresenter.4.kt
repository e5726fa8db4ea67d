/*
 * Presents the payment-method list of a checkout screen as a stream of states. A one-time
 * background load fetches the available methods, splits cards from other methods, restores a saved
 * choice and builds the first state. Event handlers and order observers then emit reducer
 * functions, which scan folds onto that state. The mutable selectedPaymentMethod field mirrors the
 * current selection, so handlers that emit no reducer, such as confirmation, can still read it.
 * Dismiss, back, terms, learn-more, add-method and Google Pay result events run outside the scan
 * as side effects that emit no state.
 */
package com.nortevan.payment

import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.cart.CartManager
import com.nortevan.checkout.order.GiftCardRepository
import com.nortevan.checkout.order.PurchaseOrderLite
import com.nortevan.checkout.payment.OrderType
import com.nortevan.checkout.payment.PaymentActionsProvider
import com.nortevan.checkout.payment.PaymentMethodManager
import com.nortevan.checkout.payment.googlepay.GooglePayAvailability
import com.nortevan.checkout.payment.klarna.PromoMessagesManager
import com.nortevan.checkout.payment.mode.PaymentMethod
import com.nortevan.checkout.payment.mode.asPaymentMethod
import com.nortevan.checkout.payment.mode.toPaymentMethod
import com.nortevan.currency.CurrencyFormatter
import com.nortevan.currency.CurrencyManager
import com.nortevan.featureflags.FeatureFlagManager
import com.nortevan.presentation.Presenter
import com.nortevan.shopping.region.ShoppingRegionManager
import goat.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.withContext

/**
 * Only the screen arguments (flags, order type, offer id, source, modal id and terms URL) shape
 * the first load. The managers and repositories are read again on each load, refresh, confirmation
 * and analytics call.
 */
class PaymentListPresenter(
    private val coordinator: PaymentListView,
    private val orderType: OrderType?,
    private val hideCardPayments: Boolean,
    private val showGiftCard: Boolean,
    private val checkoutSource: String?,
    private val offerId: Long?,
    private val affirmModalId: String,
    private val giftCardTermsUrl: String,
    private val featureFlagManager: FeatureFlagManager,
    private val dispatchers: CoroutineDispatchers,
    private val paymentActionsProvider: PaymentActionsProvider,
    private val googlePayClient: GooglePayAvailability,
    private val ordersManager: GiftCardRepository,
    private val cartManager: CartManager,
    private val paymentMethodManager: PaymentMethodManager,
    private val promoMessagesManager: PromoMessagesManager,
    private val selectedCurrencyManager: CurrencyManager,
    private val shoppingRegionManager: ShoppingRegionManager,
    private val analyticsLogger: AnalyticsLogger,
) : Presenter<PaymentListEvent, PaymentListState> {

    companion object

    /**
     * This mirrors the selection outside the scanned state. The initial load, models, refresh,
     * select, clear, add and remove handlers write it. Confirmation and removal read it, so it
     * must be kept in step with every reducer that changes state.selectedPaymentMethod.
     */
    private var selectedPaymentMethod: PaymentMethod? = null

    /**
     * This is the result of one load. displayList is what the screen shows, creditCardList holds
     * every card, dummyPaymentMethodList holds every non-card method, and selectedPaymentMethod is
     * the restored choice, or null.
     */
    private data class PaymentListData(
        val displayList: List<PaymentMethod>,
        val creditCardList: List<PaymentMethod>,
        val dummyPaymentMethodList: List<PaymentMethod>,
        val selectedPaymentMethod: PaymentMethod?,
    )

    /**
     * It builds a presenter from the per-screen values listed here. The remaining constructor
     * arguments are not among its parameters.
     */
    fun interface PaymentListPresenterFactory {
        fun create(
            hideCardPayments: Boolean,
            showGiftCard: Boolean,
            event: String?,
            orderType: OrderType?,
            offerId: Long?,
            coordinator: PaymentListView,
        ): PaymentListPresenter
    }

    /**
     * The first state comes from observeListState. If a lastState is passed in, it replaces the
     * loaded state both as the scan seed and as the source of the selection field, so a restored
     * screen keeps its own selection. The scan starts only after the load finishes, and the
     * side-effect flows run in parallel from the start.
     */
    override fun models(lastState: PaymentListState?, events: Flow<PaymentListEvent>): Flow<PaymentListState> = merge(
        observeListState().flatMapMerge { state ->
            selectedPaymentMethod = (lastState ?: state).selectedPaymentMethod
            // Every flow in this merge emits (PaymentListState) -> PaymentListState. scan applies
            // each one to the latest state in arrival order, and it emits the seed first, so the
            // screen gets a state before any event arrives.
            merge(
                onPaymentMethodSelected(events),
                onConfirmSelection(events),
                onScreenViewed(events),
                onSelectionCleared(events),
                onRefresh(events),
                onGiftCardToggled(events),
                onGiftCardRemoved(events),
                onPaymentMethodAdded(events),
                onCurrencyChanged(events),
                observeGiftCard(),
                onPaymentMethodRemoved(events),
                loadKlarnaPromoMessage(),
                loadAffirmPromoMessage(),
            ).scan(lastState ?: state) { current, reduce -> reduce(current) }
        },
        onDismissEvents(events),
        onGiftCardTermsEvents(events),
        onBackEvents(events),
        onGooglePayResultEvents(events),
        onLearnMoreEvents(events),
        onAddPaymentMethodEvents(events)
    )

    /**
     * This is a cold flow that emits exactly one state per collection. It also sets the selection
     * field before emitting, and models then overwrites that field when a lastState exists.
     */
    private fun observeListState(): Flow<PaymentListState> {
        return flow {
            val state = withContext(dispatchers.default) {
                val paymentListData = loadPaymentListData()
                selectedPaymentMethod = paymentListData.selectedPaymentMethod
                PaymentListState(
                    paymentMethodList = paymentListData.displayList,
                    creditCardList = paymentListData.creditCardList,
                    selectedPaymentMethod = paymentListData.selectedPaymentMethod,
                )
            }
            emit(state)
        }
    }

    private suspend fun loadPaymentListData(
    ): PaymentListData = withContext(dispatchers.default) {
        // Both lookups call loadAvailableMethods separately. Methods whose paymentType is exactly
        // "card" go to the card list, and every other type goes to the second list.
        val creditCards = async { loadAvailableMethods().filter { it.paymentType == "card" } }
        val paymentMethods = async { loadAvailableMethods().filter { it.paymentType != "card" } }

        val creditCardList = creditCards.await()
        val dummyPaymentMethodList = paymentMethods.await()

        // The saved selection is only restored when enabled for this screen
        val (savedMethodId, paymentType) = if (!showGiftCard) {
            Pair<Int?, String?>(null, null)
        } else {
            when (orderType) {
                // For cart checkouts the saved id comes from the cart order, converted with toInt.
                // Its type is looked up through paymentMethodManager, and any exception in that
                // lookup leaves the type null.
                OrderType.CART -> {
                    val methodId = cartManager.cartCheckoutOrder().first()?.paymentMethodId?.toInt()
                    val type = methodId?.let { id ->
                        runCatching {
                            paymentMethodManager.getPaymentMethod(id)?.asPaymentMethod()?.paymentType
                        }.getOrNull()
                    }
                    Pair(methodId, type)
                }
                else -> {
                    // For every other order type, including null, both the id and the type come
                    // straight from the purchase order.
                    val order = ordersManager.purchaseOrder().first()
                    Pair(order?.paymentMethodId, order?.paymentMethodType)
                }
            }
        }

        // The saved id and type decide which card leads the display list.
        val displayList = buildDisplayList(
            savedMethodId,
            hideCardPayments,
            paymentType,
            creditCardList,
            dummyPaymentMethodList
        )

        // The initial selection is searched in displayList, not in dummyPaymentMethodList. When
        // hideCardPayments is set, displayList holds only cards, so a saved non-card type finds
        // nothing.
        val initialSelected = findPaymentMethod(
            savedMethodId,
            paymentType,
            creditCardList,
            displayList
        )

        PaymentListData(
            displayList,
            creditCardList,
            dummyPaymentMethodList,
            initialSelected
        )
    }

    /**
     * Example: cards A(id 5) and B(id 9), others X and Y. With savedMethodId 9 and type "card" the
     * result is [B, X, Y]. With any other type or an unknown id it is [A, X, Y]. With
     * hideCardPayments it is [A, B]. With no cards it is [X, Y].
     */
    private fun buildDisplayList(
        savedMethodId: Int?,
        hideCardPayments: Boolean,
        paymentType: String?,
        creditCardList: List<PaymentMethod>,
        paymentMethodList: List<PaymentMethod>,
    ): List<PaymentMethod> {
        // When card payments are hidden, only the card list is returned and every non-card method
        // is dropped.
        if (hideCardPayments) return creditCardList
        if (creditCardList.isEmpty()) return paymentMethodList

        // Put the saved card first, falling back to the first card
        val index = savedMethodId
            ?.takeIf { paymentType == "card" }
            ?.let { creditCardList.indexOfFirst { card -> card.id == it } }
            ?.takeIf { it != -1 } ?: 0

        // Only one card goes into the list, ahead of all non-card methods. The other cards remain
        // available through creditCardList.
        val reordered = listOf(creditCardList[index]) + paymentMethodList
        return reordered
    }

    /**
     * For "card" it matches the saved id among the cards. For any other type it takes the first
     * method of that type. A null type always gives null.
     */
    private fun findPaymentMethod(
        savedMethodId: Int?,
        paymentType: String?,
        creditCardList: List<PaymentMethod>,
        paymentMethodList: List<PaymentMethod>,
    ): PaymentMethod? {
        return when (paymentType) {
            "card" -> creditCardList.firstOrNull { it.id == savedMethodId }
            else -> paymentType?.let { type -> paymentMethodList.firstOrNull { it.paymentType == type } }
        }
    }

    /**
     * It uses only the first usable gift card. With no order or no card, the code and id are null,
     * but the balance is still a formatted string built from 0 cents.
     */
    private fun giftCardInfo(order: PurchaseOrderLite?): Triple<String?, String, String?> {
        val usableGiftCard = order?.usableGiftCards?.firstOrNull()
        val code = usableGiftCard?.code
        val id = usableGiftCard?.id
        val balance = CurrencyFormatter.formatCents(usableGiftCard?.balance?.amountCents ?: 0L)
        return Triple(code, balance, id)
    }

    /**
     * The total is read from one snapshot of the purchase order, converted from cents with toInt,
     * and set to 0 when there is no order or total. On failure the flow completes without
     * emitting, so affirmPromoMessage keeps its previous value.
     */
    private fun loadAffirmPromoMessage(): Flow<(PaymentListState) -> PaymentListState> {
        return flow {
            try {
                val affirmPromo = promoMessagesManager.getAffirmPromoMessage(
                    ordersManager.purchaseOrder().first()?.localizedTotal?.amountCents?.toInt() ?: 0
                )
                emit { state -> state.copy(affirmPromoMessage = affirmPromo) }
            } catch (e: Exception) {
                // The promo message is optional, failures are ignored
            }
        }
    }

    /**
     * This uses the same total snapshot and failure behaviour as the Affirm promo loader, but
     * fills klarnaPromoMessage.
     */
    private fun loadKlarnaPromoMessage(): Flow<(PaymentListState) -> PaymentListState> {
        return flow {
            try {
                val message = promoMessagesManager.getKlarnaPromoMessage(
                    ordersManager.purchaseOrder().first()?.localizedTotal?.amountCents?.toInt() ?: 0
                )
                emit { state -> state.copy(klarnaPromoMessage = message) }
            } catch (e: Exception) {
                // The promo message is optional, failures are ignored
            }
        }
    }

    /**
     * This flow does not complete while the purchase order flow keeps emitting. Each order
     * overwrites all three gift-card fields, so an order without usable cards clears the code and
     * id.
     */
    private fun observeGiftCard(): Flow<(PaymentListState) -> PaymentListState> {
        val purchaseOrder = ordersManager.purchaseOrder()
        return flow {
            purchaseOrder.collect { order ->
                val (code, balance, id) = giftCardInfo(order)
                emit { state -> state.copy(giftCardCode = code, giftCardBalance = balance, giftCardId = id) }
            }
        }
    }

    /**
     * The field is updated in onEach before the reducer is emitted, so a confirmation that arrives
     * later sees the new choice.
     */
    private fun onPaymentMethodSelected(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> =
        events.filterIsInstance<PaymentListEvent.PaymentMethodSelected>()
            .onEach { event -> selectedPaymentMethod = event.paymentMethod }
            .map { event -> { state: PaymentListState -> state.copy(selectedPaymentMethod = event.paymentMethod) } }

    /**
     * This emits no reducer. It reads the selection field rather than the state and does nothing
     * when the field is null. It logs first and then applies the method, so the analytics event is
     * sent even if resolving the action fails.
     */
    private fun onConfirmSelection(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> {
        val confirmEvents = events.filterIsInstance<PaymentListEvent.ConfirmSelection>()
        return flow {
            confirmEvents.collect {
                selectedPaymentMethod?.let { paymentMethod ->
                    logPaymentMethodSelected(paymentMethod)
                    applyPaymentMethod(paymentMethod)
                }
            }
        }
    }

    /**
     * Each ScreenViewed event logs one analytics event and changes no state.
     */
    private fun onScreenViewed(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> {
        val viewEvents = events.filterIsInstance<PaymentListEvent.ScreenViewed>()
        return flow {
            viewEvents.collect {
                logPaymentMethodsViewed()
            }
        }
    }

    /**
     * It clears both the field and the state, keeping the two in step.
     */
    private fun onSelectionCleared(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> =
        events.filterIsInstance<PaymentListEvent.SelectionCleared>()
            .onEach { selectedPaymentMethod = null }
            .map { { state: PaymentListState -> state.copy(selectedPaymentMethod = null) } }

    /**
     * Each refresh repeats the full load, including the saved-selection lookup. It replaces the
     * list, the cards and the selection, while the gift-card, promo and currency fields are kept.
     */
    private fun onRefresh(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> {
        val refreshEvents = events.filterIsInstance<PaymentListEvent.Refresh>()
        return flow {
            refreshEvents.collect {
                val paymentListData = loadPaymentListData()
                selectedPaymentMethod = paymentListData.selectedPaymentMethod
                emit { state ->
                    state.copy(
                        paymentMethodList = paymentListData.displayList,
                        creditCardList = paymentListData.creditCardList,
                        selectedPaymentMethod = paymentListData.selectedPaymentMethod,
                    )
                }
            }
        }
    }

    /**
     * This only records the toggle in state. No repository is called here.
     */
    private fun onGiftCardToggled(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> {
        val toggleEvents = events.filterIsInstance<PaymentListEvent.GiftCardToggled>()
        return flow {
            toggleEvents.collect { event ->
                emit { state -> state.copy(isGiftCardApplied = event.isApplied) }
            }
        }
    }

    /**
     * Removing the gift card only resets the applied flag. The code, balance and id stay until
     * observeGiftCard emits again.
     */
    private fun onGiftCardRemoved(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> =
        events.filterIsInstance<PaymentListEvent.GiftCardRemoved>()
            .map { { state: PaymentListState -> state.copy(isGiftCardApplied = false) } }

    /**
     * A newly added method becomes the selection in the field and in state. It is not inserted
     * into paymentMethodList.
     */
    private fun onPaymentMethodAdded(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> {
        val addedEvents = events.filterIsInstance<PaymentListEvent.PaymentMethodAdded>()
        return flow {
            addedEvents.collect { event ->
                selectedPaymentMethod = event.paymentMethod
                emit { state -> state.copy(selectedPaymentMethod = event.paymentMethod) }
            }
        }
    }

    /**
     * The event carries no currency, so the code is read from the currency manager each time.
     */
    private fun onCurrencyChanged(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> {
        val currencyEvents = events.filterIsInstance<PaymentListEvent.CurrencyChanged>()
        return flow {
            currencyEvents.collect {
                val currency = selectedCurrencyManager.getSelectedCurrency()
                emit { state -> state.copy(currencyCode = currency.code) }
            }
        }
    }

    /**
     * The selection is cleared only when it equals the removed method. List minus drops only the
     * first equal element. The reducer reads the field when scan applies it, not when the event
     * arrives.
     */
    private fun onPaymentMethodRemoved(events: Flow<PaymentListEvent>): Flow<(PaymentListState) -> PaymentListState> {
        val removedEvents = events.filterIsInstance<PaymentListEvent.PaymentMethodRemoved>()
        return flow {
            removedEvents.collect { event ->
                if (selectedPaymentMethod == event.paymentMethod) {
                    selectedPaymentMethod = null
                }
                emit { state ->
                    state.copy(
                        paymentMethodList = state.paymentMethodList - event.paymentMethod,
                        selectedPaymentMethod = selectedPaymentMethod,
                    )
                }
            }
        }
    }

    // The following handlers only trigger side effects and emit no state
    private fun onDismissEvents(events: Flow<PaymentListEvent>): Flow<Nothing> =
        events.filterIsInstance<PaymentListEvent.Dismiss>()
            .onEach { coordinator.close() }
            .mapNotNull { null }

    /**
     * The terms URL is fixed at construction, so every click opens the same page.
     */
    private fun onGiftCardTermsEvents(events: Flow<PaymentListEvent>): Flow<Nothing> =
        events.filterIsInstance<PaymentListEvent.GiftCardTermsClicked>()
            .onEach { coordinator.openGiftCardTerms(giftCardTermsUrl) }
            .mapNotNull { null }

    private fun onBackEvents(events: Flow<PaymentListEvent>): Flow<Nothing> =
        events.filterIsInstance<PaymentListEvent.BackClicked>()
            .onEach { coordinator.navigateBack() }
            .mapNotNull { null }

    /**
     * This only passes the result code to googlePayClient. Any selection change that follows has
     * to come through another event.
     */
    private fun onGooglePayResultEvents(events: Flow<PaymentListEvent>): Flow<Nothing> =
        events.filterIsInstance<PaymentListEvent.GooglePayResult>()
            .onEach { event -> googlePayClient.handleResult(event.resultCode) }
            .mapNotNull { null }

    private fun onLearnMoreEvents(events: Flow<PaymentListEvent>): Flow<Nothing> =
        events.filterIsInstance<PaymentListEvent.LearnMore>()
            .onEach { event ->
                val (paymentMethod, learnMoreType) = event
                // The event is destructured in declaration order, and affirmModalId is passed for
                // every learn-more type.
                coordinator.showLearnMore(paymentMethod, learnMoreType, affirmModalId)
            }
            .mapNotNull { null }

    private fun onAddPaymentMethodEvents(events: Flow<PaymentListEvent>): Flow<Nothing> =
        events.filterIsInstance<PaymentListEvent.AddPaymentMethodClicked>()
            .onEach {
                // The event is logged before navigation. Logging suspends on the first purchase
                // order value, so navigation waits for it.
                logAddPaymentMethodTapped()
                coordinator.openAddPaymentMethod()
            }
            .mapNotNull { null }

    /**
     * The action is resolved with the order's Affirm flag, which counts as false when there is no
     * order, and with the current currency code. The coordinator is told only after resolve
     * returns, so an exception there skips the selection callback.
     */
    private suspend fun applyPaymentMethod(paymentMethod: PaymentMethod) {
        val action = paymentActionsProvider.getAction(paymentMethod)
        val includeAffirm = ordersManager.purchaseOrder().first()?.isAffirmEnabled == true
        action.resolve(includeAffirm, selectedCurrencyManager.getSelectedCurrency().code, paymentMethod)
        coordinator.selectPaymentMethod(paymentMethod)
    }

    private suspend fun logAddPaymentMethodTapped() {
        // With no order, product or template, the slug is an empty string.
        val slug = ordersManager.purchaseOrder().first()?.product?.productTemplate?.slug ?: ""
        analyticsLogger.log(
            AnalyticsEvents.addPaymentMethodTapped(slug, "")
        )
    }

    private suspend fun logPaymentMethodsViewed() {
        val slug = ordersManager.purchaseOrder().first()?.product?.productTemplate?.slug ?: ""
        analyticsLogger.log(
            AnalyticsEvents.paymentMethodsViewed(slug, "")
        )
    }

    private suspend fun logPaymentMethodSelected(paymentMethod: PaymentMethod) {
        val order = ordersManager.purchaseOrder().first()
        // Without a purchase order, no selection event is logged.
        if (order != null) {
            val slug = order.product?.productTemplate?.slug ?: ""
            val paymentType = paymentMethod.paymentType
            val productId = order.product?.id?.toString() ?: ""
            analyticsLogger.log(
                AnalyticsEvents.paymentMethodSelected(
                    order.orderNumber,
                    slug,
                    paymentType,
                    "",
                    productId,
                    ""
                )
            )
        }
    }

    /**
     * For REGULAR and OFFER the amount is the order total in cents, with the order's Affirm flag;
     * with no order it is 0 and false. Every other type uses offerId, or 0, and false. Example: a
     * REGULAR order totalling 12345 cents with Affirm enabled gives amount 12345 and includeAffirm
     * true. DROP with offerId 77 gives 77 and false.
     */
    private suspend fun loadAvailableMethods(): List<PaymentMethod> {
        val (cartKey, includeAffirm) = when (orderType) {
            OrderType.REGULAR, OrderType.OFFER -> ordersManager.purchaseOrder()
                .first()
                ?.let { order ->
                    (order.localizedTotal?.amountCents ?: 0L) to order.isAffirmEnabled
                }
                ?: (null to false)

            OrderType.DROP -> (offerId ?: 0L) to false
            else -> (offerId ?: 0L) to false
        }

        return try {
            val region = shoppingRegionManager.getShoppingRegion().code
            val amount = cartKey ?: 0L
            // With a null orderType the when takes the else branch, and this !! throws inside the
            // try, so the result is an empty list.
            val type = orderType!!
            val currencyCode = selectedCurrencyManager.getSelectedCurrency().code

            paymentMethodManager.getAvailablePaymentMethods(
                region,
                amount,
                type,
                includeAffirm,
                checkoutSource,
                currencyCode,
            ).map { method ->
                method.toPaymentMethod()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine can stop. Any other failure yields an
            // empty list, which leads to an empty display list.
            if (e is CancellationException) throw e
            emptyList()
        }
    }
}
