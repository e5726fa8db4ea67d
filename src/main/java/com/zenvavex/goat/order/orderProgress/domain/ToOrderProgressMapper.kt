/*
 * Adapts the toOrderProgress extension into a function object so the interactor can pass it to
 * map.
 */
package com.zenvavex.goat.order.orderProgress.domain

import com.zenvavex.goat.legacy.response.orders.OrderProgressResponse

internal object ToOrderProgressMapper: Function1<List<OrderProgressResponse>, OrderProgress> {
    override fun invoke(it: List<OrderProgressResponse>): OrderProgress {
        return it.toOrderProgress()
    }
}
