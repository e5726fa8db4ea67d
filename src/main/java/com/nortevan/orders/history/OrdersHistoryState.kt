/*
 * Holds the history screen state; it starts out loading with an empty query, and content must
 * always be given.
 */
package com.nortevan.orders.history

internal data class OrdersHistoryState(
	val searchQuery: String = "",
	val isLoading: Boolean = true,
	val content: OrdersHistoryContentState,
	val showAliasSell: Boolean = false,
	val isCxChatActive: Boolean = false,
	val isDarkMode: Boolean = false,
)
