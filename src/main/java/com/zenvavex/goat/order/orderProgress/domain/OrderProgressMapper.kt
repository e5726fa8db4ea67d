/*
 * Converts API progress responses into OrderProgress items, defaulting null fields and hiding the
 * divider after the final step.
 */
package com.zenvavex.goat.order.orderProgress.domain

import com.zenvavex.goat.legacy.response.orders.OrderProgressResponse

fun List<OrderProgressResponse>.toOrderProgress(): OrderProgress {
    val items = mutableListOf<OrderProgressItem>()

    forEachIndexed { index, response ->
        val isLastItem = index == size - 1
        val orderProgressItem = response.toOrderProgressItem(isLastItem)
        items.add(orderProgressItem)
    }

    return OrderProgress(items)
}

fun OrderProgressResponse.toOrderProgressItem(isLastItem: Boolean): OrderProgressItem {
    return OrderProgressItem(
        index = order ?: 0,
        key = key ?: "",
        displayName = displayName ?: "",
        isChecked = checked ?: false,
        showDividerLine = !isLastItem
    )
}
