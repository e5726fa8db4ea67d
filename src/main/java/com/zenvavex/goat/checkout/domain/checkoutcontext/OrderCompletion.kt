/*
 * Completes a non-Affirm order once a currency is known. It sends completeOrder with an empty
 * BuyProductRequest and runs OrderCompletionSuccess on each emitted order. On error it runs
 * OrderCompletionFailure, and it maps the result to CheckoutOrder.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import io.reactivex.ObservableSource

internal class OrderCompletion(
  private val checkoutContext: CheckoutContextImpl,
  private val checkoutOrder: CheckoutOrder,
  private val orderEntity: OrderEntity
) : (CurrencyEntity.Currency) -> ObservableSource<out CheckoutOrder> {
  override fun invoke(selectedCurrency: CurrencyEntity.Currency): ObservableSource<out CheckoutOrder> {
    val buyProductRequest = BuyProductRequest()

    // The orderEntity given to OrderCompletionSuccess is the updateOrder result, while the success
    // hook itself receives the completeOrder result.
    return checkoutContext.api
      .completeOrder(
        checkoutOrder.orderNumber,
        buyProductRequest,
        checkoutContext.selectedLang
      )
      .doOnNext(
        OrderCompletionSuccess(checkoutOrder, checkoutContext, orderEntity, selectedCurrency)
      )
      .doOnError(OrderCompletionFailure(checkoutContext))
      .map(OrderEntityMapper)
  }
}
