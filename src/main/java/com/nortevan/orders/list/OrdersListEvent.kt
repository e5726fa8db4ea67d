package com.nortevan.orders.list

import androidx.paging.CombinedLoadStates

internal sealed class OrdersListEvent {
	/** The user just input new search text. */
	data class SearchInputChanged(val searchText: String) : OrdersListEvent()

	/**
	 * Carries loadStates and itemCount together in one event.
	 */
	data class LoadStateChanged(
		val loadStates: CombinedLoadStates,
		val itemCount: Int,
	) : OrdersListEvent()

	/** Open the order with the given number. */
	data class OpenOrder(val orderNumber: Int) : OrdersListEvent()
}
