/*
 * Pairs each history tab with its order type, BUY or SELL.
 */
package com.nortevan.orders.history

import com.nortevan.orders.OrderType

internal enum class OrderTab(val orderType: OrderType) {
	PURCHASED(OrderType.BUY), SOLD(OrderType.SELL)
}
