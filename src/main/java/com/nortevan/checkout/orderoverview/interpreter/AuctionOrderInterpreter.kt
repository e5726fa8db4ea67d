/*
 * Runs the order overview screen for an auction registration. It loads the auction, a default
 * shipping address and a default payment method, turns them into overview states, and submits the
 * registration when the order is placed. getOverviewFlow has to be collected first, because it
 * fills selectedAuction and enterAuctionState, which placeOrder, the setters and getOrderStateFlow
 * all read. The chosen address and payment ids live in enterAuctionState: the setters rewrite
 * them, and getOrderStateFlow turns each change into a reducer that patches the previous overview
 * state. Shipping, storage, reset and order-type hooks do nothing here or return empty values.
 */
package com.nortevan.checkout.orderoverview.interpreter

import com.nortevan.address.Address
import com.nortevan.address.AddressManager
import com.nortevan.address.AddressType
import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.auction.AuctionRepository
import com.nortevan.auction.UserAuction
import com.nortevan.checkout.order.PurchaseOrderLite
import com.nortevan.checkout.order.shipping.ShippingMethod
import com.nortevan.checkout.order.shipping.ShippingOption
import com.nortevan.checkout.orderoverview.DeliveryType
import com.nortevan.checkout.orderoverview.OrderInterpreter
import com.nortevan.checkout.orderoverview.OrderOverviewCoordinator
import com.nortevan.checkout.orderoverview.OrderOverviewState
import com.nortevan.checkout.orderoverview.OverviewPageType
import com.nortevan.checkout.payment.ConfirmOrderResult
import com.nortevan.checkout.payment.OrderType
import com.nortevan.checkout.payment.PaymentMethodManager
import com.nortevan.checkout.payment.mode.PaymentMethod
import com.nortevan.checkout.payment.mode.toPaymentMethod
import com.nortevan.currency.CurrencyManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import goat.dispatchers.CoroutineDispatchers
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Auction participation order interpreter.
 */
class AuctionOrderInterpreter @AssistedInject constructor(
    @Assisted private val auctionId: String,
    @Assisted private val coordinator: OrderOverviewCoordinator,
    private val auctionManager: AuctionRepository,
    private val addressManager: AddressManager,
    private val paymentMethodManager: PaymentMethodManager,
    private val dispatchers: CoroutineDispatchers,
    private val selectedCurrencyManager: CurrencyManager,
    private val analyticsLogger: AnalyticsLogger,
) : OrderInterpreter {

    /**
     * Only auctionId and coordinator are supplied at creation; every other constructor dependency
     * is injected.
     */
    @AssistedFactory
    interface AuctionOrderInterpreterFactory {
        fun create(
            auctionId: String,
            coordinator: OrderOverviewCoordinator,
        ): AuctionOrderInterpreter
    }

    /**
     * Set when the overview load finishes. It stays null before that or after a failed load, and
     * then both analytics calls are skipped.
     */
    private var selectedAuction: UserAuction? = null
    /**
     * Null until loadOverviewState seeds it. While it is null, the setters leave it null and
     * placeOrder returns without submitting. Equal values are not re-emitted by a StateFlow, so
     * picking the same id again triggers nothing downstream.
     */
    private val enterAuctionState = MutableStateFlow<EnterAuctionInfo?>(null)

    /**
     * An auction has no purchase order yet, so this placeholder with id 0 and an empty status
     * fills the state's order field.
     */
    private fun createEmptyOrder(): PurchaseOrderLite {
        return PurchaseOrderLite(
            id = 0,
            status = "",
            isCancellationAllowed = true,
        )
    }

    /**
     * Formats the auction price in the currency selected at call time. A null result is passed
     * through, and the analytics callers replace it with an empty string.
     */
    private suspend fun computeAuctionPrice(auction: UserAuction): String? {
        return com.nortevan.auction.AuctionExtensions.formatPrice(
            auction,
            selectedCurrencyManager.getSelectedCurrency(),
        )
    }

    /**
     * A given id fetches that exact method. A null id means "default" and takes the first stored
     * method. The raw result is converted, so the return is null when nothing is found.
     */
    private suspend fun loadPaymentMethod(paymentMethodId: Int?): PaymentMethod? {
        val rawMethod = if (paymentMethodId != null) {
            paymentMethodManager.getPaymentMethodById(paymentMethodId)
        } else {
            paymentMethodManager.getPaymentMethods().firstOrNull()
        }
        return rawMethod?.toPaymentMethod()
    }

    /**
     * A null id takes only the first emission of the address flow and picks its first SHIPPING
     * address. It returns null if that emission is null or holds no shipping address.
     */
    private suspend fun loadShippingAddress(addressId: Int?): Address? {
        return if (addressId != null) {
            addressManager.getAddress(addressId)
        } else {
            addressManager.getAddresses().first()?.firstOrNull { it.addressType == AddressType.SHIPPING }
        }
    }

    /**
     * Returns the finished state together with the auction. On failure it returns an error-only
     * state and a null auction, so the caller skips tracking.
     */
    private suspend fun loadOverviewState(): Pair<OrderOverviewState, UserAuction?> {
        // supervisorScope keeps one failing async from cancelling its siblings and the scope. The
        // failure surfaces at await instead and is caught below.
        return withContext(dispatchers.default) { supervisorScope {
            try {
                // Load auction and user data in parallel
                val auctionDeferred = async { auctionManager.getAuctionsByIds(listOf(auctionId)).firstOrNull() }
                val addressDeferred = async { loadShippingAddress(null) }
                val paymentDeferred = async { loadPaymentMethod(null) }

                // Await all results
                val auction = auctionDeferred.await() ?: throw IllegalArgumentException("Required value was null.")
                val productInfo = buildProductInfo(auction)
                val address = addressDeferred.await()
                val paymentMethod = paymentDeferred.await()
                // Seeds the ids before the state is returned. The setters need a non-null value to
                // copy, and placeOrder needs an address id.
                enterAuctionState.emit(
                    EnterAuctionInfo(
                        paymentMethodId = paymentMethod?.id,
                        addressId = address?.id,
                    )
                )

                // Build state
                val state = OrderOverviewState(
                    productOverviewInfo = productInfo,
                    address = address,
                    paymentMethod = paymentMethod,
                    pageType = OverviewPageType.AUCTION,
                    isLoading = false,
                    purchaseOrderLite = createEmptyOrder(),
                )
                Pair(state, auction)
            } catch (error: Exception) {
                // Cancellation is rethrown so that a cancelled load is not shown as an error
                // state.
                if (error is CancellationException) throw error
                val errorState = OrderOverviewState(
                    error = error,
                )
                Pair(errorState, null)
            }
        } }
    }

    /**
     * Fired from placeOrder. runCatching keeps a logging failure from blocking the registration,
     * including a productId that toInt cannot parse. Missing fields become 0 or an empty string.
     */
    private suspend fun trackRegistration(auction: UserAuction): Result<Unit> {
        return runCatching {
            analyticsLogger.log(
                AnalyticsEvents.auctionRegistration(
                    productId = auction.productId?.toInt() ?: 0,
                    size = auction.size?.toIntOrNull() ?: 0,
                    image = auction.imageUrl ?: "",
                    endDate = auction.endTime?.toString() ?: "",
                    region = auction.region ?: "",
                    sizeLabel = auction.sizeLabel ?: "",
                    condition = auction.condition ?: "",
                    price = computeAuctionPrice(auction) ?: "",
                    listingType = auction.auctionType,
                    label = com.nortevan.auction.AuctionExtensions.getLabel(auction),
                    source = "registration",
                ),
            )
        }
    }

    /**
     * Builds the same payload as trackRegistration but through auctionRegistrationWithIds, and is
     * fired once per overview load rather than on placing the order.
     */
    private suspend fun trackRegistrationWithIds(auction: UserAuction): Result<Unit> {
        return runCatching {
            analyticsLogger.log(
                AnalyticsEvents.auctionRegistrationWithIds(
                    productId = auction.productId?.toInt() ?: 0,
                    size = auction.size?.toIntOrNull() ?: 0,
                    image = auction.imageUrl ?: "",
                    endDate = auction.endTime?.toString() ?: "",
                    region = auction.region ?: "",
                    sizeLabel = auction.sizeLabel ?: "",
                    condition = auction.condition ?: "",
                    price = computeAuctionPrice(auction) ?: "",
                    listingType = auction.auctionType,
                    label = com.nortevan.auction.AuctionExtensions.getLabel(auction),
                    source = "registration",
                ),
            )
        }
    }

    /**
     * Build ProductOverviewInfo from auction data.
     */
    private fun buildProductInfo(auction: UserAuction): OrderOverviewState.ProductOverviewInfo {
        // Reward-point payment is always offered here, and the auction condition is shown as the
        // variant.
        return OrderOverviewState.ProductOverviewInfo(
            productName = com.nortevan.auction.AuctionExtensions.getDisplayTitle(auction),
            image = auction.imageUrl ?: "",
            variant = auction.condition ?: "",
            payWithRewardPoints = true,
            sizeString = auction.sizeLabel ?: "",
        )
    }

    /**
     * A cold flow: each collection shows the loading state, then reloads everything and overwrites
     * selectedAuction and enterAuctionState.
     */
    override fun getOverviewFlow(): Flow<OrderOverviewState> =
        flow {
            // 1. Emit loading state to trigger spinner
            emit(
                OrderOverviewState(
                    pageType = OverviewPageType.AUCTION,
                    isLoading = true,
                ),
            )

            // 2. Load data in background
            val (state, auction) = loadOverviewState()
            // Replaces any auction from an earlier collection, including with null after a failed
            // load.
            selectedAuction = auction

            // 3. Track analytics
            selectedAuction?.let { trackRegistrationWithIds(it) }

            // 4. Emit final state with data
            emit(state)
        }

    /**
     * Reads the current ids without suspending for changes. It returns without submitting or
     * tracking when no address id is known or the method has no id.
     */
    override suspend fun placeOrder(method: PaymentMethod, confirmationCode: String?) {
        val preference = enterAuctionState.first()
        val shippingAddressId = preference?.addressId?.toString() ?: return
        val paymentMethodId = method.id?.toString() ?: return

        selectedAuction?.let {
            trackRegistration(it)
        }

        // The coordinator is told only after submitRegistration returns. If submitRegistration
        // throws, onOrderPlaced is not called.
        auctionManager.submitRegistration(auctionId, paymentMethodId, shippingAddressId)
        coordinator.onOrderPlaced(auctionId)
    }

    /**
     * Each emission is a reducer that the consumer applies to its latest state, so only the
     * changed field is replaced.
     */
    override fun getOrderStateFlow(): Flow<(OrderOverviewState) -> OrderOverviewState> {
        // Cached ids are shared by all collectors of the returned flow
        var cachedPaymentMethodId: Int? = null
        var cachedAddressId: Int? = null
        return flow {
            enterAuctionState.collect { preference ->
                val paymentMethodId = preference?.paymentMethodId
                // Starting from a null cache, a first preference with paymentMethodId 7 loads
                // method 7 and emits a reducer. A later preference with the same id 7 skips the
                // lookup.
                if (cachedPaymentMethodId != paymentMethodId) {
                    val paymentMethod = loadPaymentMethod(paymentMethodId)
                    emit { previous ->
                        previous.copy(paymentMethod = paymentMethod)
                    }
                }
                cachedPaymentMethodId = paymentMethodId

                val addressId = preference?.addressId
                // A null address id compared with a null cache causes no lookup. Changing to an id
                // causes a fetch by that id, and changing back to null reloads the default
                // shipping address.
                if (cachedAddressId != addressId) {
                    val address = loadShippingAddress(addressId)
                    emit { previous ->
                        previous.copy(address = address)
                    }
                }
                cachedAddressId = addressId
            }
        }
    }

    /**
     * Has no effect until the overview load has seeded a preference; isManual does not change the
     * outcome.
     */
    override suspend fun setPaymentMethod(paymentMethod: PaymentMethod, isManual: Boolean) {
        enterAuctionState.update { preference ->
            preference?.copy(paymentMethodId = paymentMethod.id)
        }
    }

    /**
     * Like setPaymentMethod, this only rewrites an existing preference and does nothing before the
     * load has seeded one.
     */
    override suspend fun setShippingAddress(address: Address) {
        enterAuctionState.update { preference ->
            preference?.copy(addressId = address.id)
        }
    }

    override suspend fun setShippingOption(option: ShippingOption) = Unit

    /**
     * Nothing is charged or checked. The result only carries the chosen method's payment type.
     */
    override suspend fun confirmPayment(paymentMethod: PaymentMethod): ConfirmOrderResult {
        return ConfirmOrderResult(
            paymentMethodType = paymentMethod.paymentType,
        )
    }

    override suspend fun selectShippingMethod(shippingMethod: ShippingMethod) {
        // No-op for auctions
    }

    override suspend fun updateAddressFields(
        addressId: Int,
        phoneNumber: String,
        email: String,
    ) {
        // No-op for auctions
    }

    override suspend fun setShipWithGoatStorage(value: Int?) {
        // No-op for auctions
    }

    override suspend fun resetOrder() {
        // No-op for auctions
    }

    /**
     * Auctions resolve no order type and offer no delivery types, so callers get null or an empty
     * list.
     */
    override suspend fun resolveOrderType(type: OrderType): Any? = null

    override suspend fun getDeliveryTypes(source: DeliveryType): List<Any> = emptyList()

    /**
     * Being a data class gives copy for the setters and value equality, which lets the state flow
     * skip identical updates.
     */
    data class EnterAuctionInfo(
        val paymentMethodId: Int?,
        val addressId: Int?,
    )
}
