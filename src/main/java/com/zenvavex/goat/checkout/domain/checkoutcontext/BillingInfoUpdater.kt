/*
 * Non-Affirm counterpart of AffirmBillingInfoUpdater: it caches the order with the new billing id,
 * updates the order's payment type, then continues into OrderCurrencyResolver.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.ObservableSource

internal class BillingInfoUpdater(
  private val checkoutContext: CheckoutContextImpl,
  private val checkoutOrder: CheckoutOrder
) : (BillingInfo) -> ObservableSource<out CheckoutOrder> {
  override fun invoke(billingInfo: BillingInfo): ObservableSource<out CheckoutOrder> {
    // The cache is written as soon as invoke runs, ahead of the update's result, so it holds the
    // new billing id even if the update fails.
    checkoutContext
      .cacheManager
      .cacheCheckout(checkoutOrder.copy(billingInfoId = billingInfo.id))

    val info = UpdateOrderRequest.Info(paymentType = billingInfo.id)

    return checkoutContext.api
      .updateOrder(checkoutOrder.orderNumber, info, checkoutContext.selectedLang)
      .flatMap(OrderCurrencyResolver(checkoutContext, checkoutOrder))
  }
}
