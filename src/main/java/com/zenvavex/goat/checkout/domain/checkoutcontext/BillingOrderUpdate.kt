/*
 * Completes a checkout with payment method all_credit, for a billing entity fixed at construction.
 * It updates the order's billing id, reads the selected currency, completes the order, and runs
 * the result through the context's save step before logging and mapping it. Unlike the BillingInfo
 * path, it writes no checkout to the cache. The order it logs is the one emitted after saving.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.base.libs.model.InstantShipData
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity
import com.zenvavex.goat.repo.order.OrderTransactionFailedError
import io.reactivex.Observable
import io.reactivex.ObservableSource

class BillingOrderUpdate(
    private val billingInfo: BillingInfoEntity,
    private val context: CheckoutContextImpl
) : Function1<CheckoutOrder, ObservableSource<out CheckoutOrder>> {

    override fun invoke(checkoutOrder: CheckoutOrder): ObservableSource<out CheckoutOrder> {
        // Completion starts only after the update emits. The completion request sends a payment
        // method and no amount.
        return context.orderRepository.updateOrder(
            checkoutOrder.orderNumber,
            UpdateOrderRequest.Info(billingInfoId = billingInfo.id),
            context.authToken
        )
            .flatMap { orderEntity ->
                context.getCurrencyObservable().flatMap { selectedCurrency ->
                    context.orderRepository.completeOrder(
                        checkoutOrder.orderNumber,
                        BuyProductRequest(paymentMethod = "all_credit"),
                        context.authToken
                    )
                        .flatMap { context.orderSaveStep.saveHandler().save(Observable.just(it)) }
                        .map(IdentityOrderMapper::invoke)
                        .doOnNext { completedOrderEntity ->

                            val instantShipData = InstantShipData(
                                isInstantShip = checkoutOrder.isInstantShip,
                                isInstantShipAvailable = checkoutOrder.alternateOrderPriceCents != null,
                                lowestPrice =
                                if (checkoutOrder.isInstantShip && checkoutOrder.alternateOrderPriceCents != null) {
                                    // This is reached only after the alternate price has passed
                                    // the null test in the same condition.
                                    checkoutOrder.alternateOrderPriceCents!!
                                } else {
                                    checkoutOrder.priceCents
                                },
                                fastestPrice =
                                if (checkoutOrder.isInstantShip) {
                                    checkoutOrder.priceCents
                                } else {
                                    // Example: a standard order with priceCents 25000 and an
                                    // alternate price of 30000 gives a lowest of 25000 and a
                                    // fastest of 30000. With no alternate price, fastest is null.
                                    checkoutOrder.alternateOrderPriceCents
                                }
                            )
                            // This logs the order emitted by the save step, so its fields reflect
                            // the completed purchase rather than the earlier update.
                            context.analyticsTracker.logOrderShip(
                                completedOrderEntity,
                                instantShipData,
                                context.instantShipOnCheckout,
                                selectedCurrency
                            )

                            // Pass the transaction id on, if the order has one.
                            completedOrderEntity.transactionId?.let {
                                context.handleTransactionFailure(it)
                            }
                        }
                        .doOnError { e ->
                            (e as? OrderTransactionFailedError)?.let {
                                // Only OrderTransactionFailedError is matched here; every other
                                // error continues downstream unchanged.
                                context.handleTransactionFailure(it.transactionId)
                            }
                        }
                        .map(OrderToCheckoutMapper::invoke)
                }
            }
    }
}
