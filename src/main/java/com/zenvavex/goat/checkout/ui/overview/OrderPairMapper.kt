/*
 * Pairs an order with a null error, the success counterpart of ErrorPairMapper.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

object OrderPairMapper : (CheckoutOrder) -> Pair<CheckoutOrder, Throwable?> {

    override fun invoke(order: CheckoutOrder): Pair<CheckoutOrder, Throwable?> = order to null
}
