/*
 * Wraps a loaded OrderProgress in a Data intent, as a named function object that Observable.map
 * can take directly.
 */
package com.zenvavex.goat.order.orderProgress.domain

import com.zenvavex.goat.order.orderProgress.domain.OrderProgressViewModel.OrderProgressIntent

internal object ToDataIntentMapper: Function1<OrderProgress, OrderProgressViewModel.OrderProgressIntent> {
    override fun invoke(it: OrderProgress): OrderProgressViewModel.OrderProgressIntent {
        return OrderProgressIntent.Data(it)
    }
}
