/*
 * Models history content as either tabs, whose order type follows the selected tab, or a single
 * list of one order type.
 */
package com.nortevan.orders.history

import com.nortevan.orders.OrderType

internal sealed interface OrdersHistoryContentState {
	val orderType: OrderType

	data class OrdersTabs(val orderTab: OrderTab) : OrdersHistoryContentState {
		override val orderType: OrderType = orderTab.orderType
		/**
		 * Index follows enum declaration order, so SOLD gives 1 of 2.
		 */
		val tabIndex: Int = OrderTab.values().indexOf(orderTab)
		val tabCount: Int = OrderTab.values().size
	}

	data class OrdersList(override val orderType: OrderType) : OrdersHistoryContentState
}
