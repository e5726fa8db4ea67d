/*
 * Predicate that passes every order except the EmptyOrder placeholder, such as the one
 * ErrorPairMapper attaches to errors.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.model.EmptyOrder

object NotEmptyOrderFilter: (CheckoutOrder) -> Boolean {

    override fun invoke(order: CheckoutOrder): Boolean {
        return order != EmptyOrder
    }
}
