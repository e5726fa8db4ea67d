/*
 * Pairs an order with its progress entries; the repository passes it to Observable.zip so that
 * each order emitted is matched with its progress list.
 */
package com.zenvavex.goat.order.model

import com.zenvavex.goat.legacy.models.order.Order
import com.zenvavex.goat.legacy.response.orders.OrderProgressResponse

internal object OrderProgressPairer : Function2<Order, List<OrderProgressResponse>, Pair<Order, List<OrderProgressResponse>>> {
    override fun invoke(orderSingle: Order, orderProgress: List<OrderProgressResponse>): Pair<Order, List<OrderProgressResponse>> {
        return Pair(orderSingle, orderProgress)
    }
}
