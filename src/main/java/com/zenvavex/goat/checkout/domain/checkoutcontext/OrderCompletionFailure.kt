/*
 * Calls buyerAuth with the transaction id when a non-Affirm completion fails with
 * OrderTransactionFailedError; other errors get no action here.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.repo.order.OrderTransactionFailedError

internal class OrderCompletionFailure(private val checkoutContext: CheckoutContextImpl) :
  (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    when (throwable) {
      is OrderTransactionFailedError -> checkoutContext.buyerAuth(throwable.transactionId)
    }
  }
}
