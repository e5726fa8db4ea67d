/*
 * Turns a chosen billing method into the Affirm checkout chain: it sets the order's payment type
 * to the billing info id. It then passes the updated order entity to AffirmOrderCurrencyResolver,
 * which carries affirmToken forward to the completion request.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.ObservableSource

internal class AffirmBillingInfoUpdater(
  private val checkoutContext: CheckoutContextImpl,
  private val checkoutOrder: CheckoutOrder,
  private val affirmToken: String
) : (BillingInfo) -> ObservableSource<out CheckoutOrder> {
  override fun invoke(billingInfo: BillingInfo): ObservableSource<out CheckoutOrder> {
    val info = UpdateOrderRequest.Info(paymentType = billingInfo.id)
    return checkoutContext.api
      .updateOrder(checkoutOrder.orderNumber, info, checkoutContext.selectedLang)
      .flatMap(AffirmOrderCurrencyResolver(checkoutContext, affirmToken, checkoutOrder))
  }
}
