/*
 * Reacts to a failed Affirm completion by calling buyerAuth with the transaction id of an
 * OrderTransactionFailedError; any other Throwable is left alone.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.repo.order.OrderTransactionFailedError

internal class AffirmOrderCompletionFailure(private val checkoutContext: CheckoutContextImpl) :
  (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    when (throwable) {
      is OrderTransactionFailedError -> checkoutContext.buyerAuth(throwable.transactionId)
    }
  }
}
