/*
 * Applies a chosen billing method to a checkout and completes the purchase. It caches the checkout
 * with the new billing id, updates the order in the repository, reads the selected currency, and
 * completes the order for the final price that the update returned. For each completed order it
 * logs shipping analytics with instant-ship prices and passes any transaction id to the context.
 * An OrderTransactionFailedError also hands its id to the context before the error continues. The
 * result is mapped to a CheckoutOrder.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.base.libs.model.InstantShipData
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.order.OrderTransactionFailedError
import io.reactivex.ObservableSource

class BillingInfoUpdate(
    private val context: CheckoutContextImpl,
    private val checkoutOrder: CheckoutOrder
) : Function1<BillingInfo, ObservableSource<out CheckoutOrder>> {

    /**
     * Only the cache write runs as soon as invoke is called; everything else waits for a
     * subscriber. So the cache holds the new billing id even if the update or completion fails
     * later.
     */
    override fun invoke(billingInfo: BillingInfo): ObservableSource<out CheckoutOrder> {
        // Cache the checkout order with the new billing info id.
        context.checkoutCache.cacheCheckout(checkoutOrder.copy(billingInfoId = billingInfo.id))

        // The update request carries only the billing id, so no other order field is changed here.
        val updateRequest = UpdateOrderRequest.Info(billingInfoId = billingInfo.id)

        // Completion waits for the update because the amount charged is finalPriceCents from the
        // updated order. The nested flatMaps keep orderEntity and selectedCurrency in scope for
        // logging.
        return context.orderRepository
            .updateOrder(checkoutOrder.orderNumber, updateRequest, context.authToken)
            .flatMap { orderEntity ->
                context.getCurrencyObservable().flatMap { selectedCurrency ->
                    context.orderRepository
                        .completeOrder(
                            checkoutOrder.orderNumber,
                            BuyProductRequest(totalAmountCents = orderEntity.finalPriceCents),
                            context.authToken
                        )
                        .doOnNext {

                            // Example: an instant-ship order with priceCents 25000 and an
                            // alternate price of 20000 gives a lowest price of 20000 and a fastest
                            // price of 25000. A standard order with an alternate price of 30000
                            // gives a lowest of 25000 and a fastest of 30000.
                            val instantShipData = InstantShipData(
                                isInstantShip = checkoutOrder.isInstantShip,
                                isInstantShipAvailable = checkoutOrder.alternateOrderPriceCents != null,
                                lowestPrice =
                                if (checkoutOrder.isInstantShip && checkoutOrder.alternateOrderPriceCents != null) {
                                    // This is reached only after the null test in the same
                                    // condition has passed.
                                    checkoutOrder.alternateOrderPriceCents!!
                                } else {
                                    checkoutOrder.priceCents
                                },
                                fastestPrice =
                                if (checkoutOrder.isInstantShip) {
                                    checkoutOrder.priceCents
                                } else {
                                    // This is null when there is no alternate price, which matches
                                    // isInstantShipAvailable being false.
                                    checkoutOrder.alternateOrderPriceCents
                                }
                            )
                            // Logs the order updated above, not the one emitted here.
                            context.analyticsTracker.logOrderShip(
                                orderEntity,
                                instantShipData,
                                context.instantShipOnCheckout,
                                selectedCurrency
                            )

                            // Pass the transaction id on, if the order has one.
                            orderEntity.transactionId?.let {
                                context.handleTransactionFailure(it)
                            }
                        }
                        .doOnError { e ->
                            (e as? OrderTransactionFailedError)?.let {
                                // Other error types pass through unchanged, because doOnError does
                                // not consume the error.
                                context.handleTransactionFailure(it.transactionId)
                            }
                        }
                        .map(OrderToCheckoutMapper::invoke)
                }
            }
    }
}
