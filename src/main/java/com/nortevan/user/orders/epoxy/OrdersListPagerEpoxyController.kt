/*
 * Builds one page per order direction in enum order. Each page is keyed by its ordinal and gets
 * the same listener and the full state, from which it picks its own list.
 */
package com.nortevan.user.orders.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.user.orders.OrderDirection
import com.nortevan.user.orders.OrdersListState

class OrdersListPagerEpoxyController<L : OrdersListListener>(
    private val listener: L
) : TypedEpoxyController<OrdersListState>() {

    override fun buildModels(data: OrdersListState) {
        OrderDirection.values().forEach {
            add(OrdersListPageModel().apply {
                id(it.ordinal)
                orderType(it)
                ordersListListener(listener)
                ordersListState(data)
            })
        }
    }
}
