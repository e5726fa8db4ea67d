/*
 * Completes an Affirm order once a currency is known. It sends completeOrder with affirmToken as
 * the checkout token and runs AffirmOrderCompletionSuccess on each emitted order. On error it runs
 * AffirmOrderCompletionFailure, and it maps the result to a CheckoutOrder.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import io.reactivex.ObservableSource

internal class AffirmOrderCompletion(
  private val affirmToken: String,
  private val checkoutContext: CheckoutContextImpl,
  private val checkoutOrder: CheckoutOrder,
  private val orderEntity: OrderEntity
) : (CurrencyEntity.Currency) -> ObservableSource<out CheckoutOrder> {
  override fun invoke(selectedCurrency: CurrencyEntity.Currency): ObservableSource<out CheckoutOrder> {
    val buyProductRequest = BuyProductRequest(checkoutToken = affirmToken)

    // doOnNext and doOnError only add side effects, so an error still reaches the subscriber. The
    // success hook sees the OrderEntity before map converts it.
    return checkoutContext.api
      .completeOrder(
        checkoutOrder.orderNumber,
        buyProductRequest,
        checkoutContext.selectedLang
      )
      .doOnNext(
        AffirmOrderCompletionSuccess(
          checkoutOrder,
          checkoutContext,
          orderEntity,
          selectedCurrency
        )
      )
      .doOnError(AffirmOrderCompletionFailure(checkoutContext))
      .map(AffirmOrderEntityMapper)
  }
}
