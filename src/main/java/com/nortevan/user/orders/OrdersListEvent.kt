/*
 * Intents the view sends to the presenter: back, refresh, tab selection by index, and search text
 * changes.
 */
package com.nortevan.user.orders

sealed class OrdersListEvent {
    object BackClicked : OrdersListEvent()
    object RefreshClicked : OrdersListEvent()
    data class TabSelected(val position: Int) : OrdersListEvent()
    data class SearchInputChanged(val searchText: String) : OrdersListEvent()

}
