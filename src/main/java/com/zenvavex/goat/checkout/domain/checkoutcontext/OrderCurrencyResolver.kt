/*
 * For the OrderEntity returned by updateOrder, fetches the currency and flatMaps into
 * OrderCompletion, so every currency emitted triggers a separate completeOrder request for the
 * same order.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.repo.commons.model.OrderEntity
import io.reactivex.ObservableSource

internal class OrderCurrencyResolver(
  private val checkoutContext: CheckoutContextImpl,
  private val checkoutOrder: CheckoutOrder
) : (OrderEntity) -> ObservableSource<out CheckoutOrder> {
  override fun invoke(orderEntity: OrderEntity): ObservableSource<out CheckoutOrder> =
    checkoutContext
      .getCurrencyObservable()
      .flatMap(
        OrderCompletion(
          checkoutContext,
          checkoutOrder,
          orderEntity
        )
      )
}
