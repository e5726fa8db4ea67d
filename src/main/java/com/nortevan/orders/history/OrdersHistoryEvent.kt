package com.nortevan.orders.history

/**
 * Data classes and data objects compare by value, so identical events are equal.
 */
internal sealed class OrdersHistoryEvent {
	/** The search query text changed. */
	data class SearchInputChanged(val searchText: String) : OrdersHistoryEvent()

	/** User selected a different tab position.  */
	data class TabSelected(val position: Int) : OrdersHistoryEvent()

	/** The user asked for help through the customer chat. */
	data object ViewCxChatHelp : OrdersHistoryEvent()

	/** The user asked to go back. */
	data object GoBack : OrdersHistoryEvent()
}
