/*
 * Pairs a throwable with the EmptyOrder placeholder, giving errors the same order-and-error shape
 * that OrderPairMapper gives successes.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.model.EmptyOrder

object ErrorPairMapper: (Throwable) -> Pair<CheckoutOrder, Throwable> {

    override fun invoke(throwable: Throwable): Pair<CheckoutOrder, Throwable> = EmptyOrder to throwable
}
