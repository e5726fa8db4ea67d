/*
 * Combines an updated order with its progress list into one Pair, as the zipper when the update
 * reply is joined with freshly loaded progress.
 */
package com.zenvavex.goat.order.model

import com.zenvavex.goat.legacy.models.order.Order
import com.zenvavex.goat.legacy.response.orders.OrderProgressResponse

internal object OrderPairCreator : Function2<Order, List<OrderProgressResponse>, Pair<Order, List<OrderProgressResponse>>> {
    override fun invoke(order: Order , orderProgress: List<OrderProgressResponse>): Pair<Order, List<OrderProgressResponse>> {
        return Pair(order, orderProgress)
    }
}
