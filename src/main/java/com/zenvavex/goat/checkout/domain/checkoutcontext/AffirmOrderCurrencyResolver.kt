/*
 * Bridges the order update and the completion in the Affirm flow. For the OrderEntity returned by
 * updateOrder it fetches the currency and flatMaps into AffirmOrderCompletion, so each currency
 * the observable emits starts its own completeOrder request.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.repo.commons.model.OrderEntity
import io.reactivex.ObservableSource

internal class AffirmOrderCurrencyResolver(
  private val checkoutContext: CheckoutContextImpl,
  private val affirmToken: String,
  private val checkoutOrder: CheckoutOrder
) : (OrderEntity) -> ObservableSource<out CheckoutOrder> {
  override fun invoke(orderEntity: OrderEntity): ObservableSource<out CheckoutOrder> =
    checkoutContext
      .getCurrencyObservable()
      .flatMap(
        AffirmOrderCompletion(
          affirmToken,
          checkoutContext,
          checkoutOrder,
          orderEntity
        )
      )
}
