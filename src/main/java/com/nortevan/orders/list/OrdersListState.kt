/*
 * Holds the orders list state; by default it is loading BUY orders for no user, with an empty
 * order flow whose element type is left open.
 */
package com.nortevan.orders.list

import com.nortevan.orders.OrderType
import com.nortevan.producttemplate.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal data class OrdersListState(
	val orderType: OrderType = OrderType.BUY,
	val isLoading: Boolean = true,
	val isEmpty: Boolean = false,
	val orders: Flow<*> = emptyFlow<Nothing>(),
	val userId: Int? = null,
	val userSizeGender: Gender = Gender.NONE,
	val isDarkMode: Boolean = false,
)
