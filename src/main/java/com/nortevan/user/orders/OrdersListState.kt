/*
 * Screen state for both order tabs: loading starts true and each tab's data stays null until set.
 */
package com.nortevan.user.orders

data class OrdersListState(
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val searchQuery: String = "",
    val purchaseOrdersData: OrdersListData? = null,
    val soldOrdersData: OrdersListData? = null,
    val selectedTab: OrderDirection = OrderDirection.PURCHASED
)
