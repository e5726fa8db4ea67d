/*
 * Contract for fetching one page of orders for a filter and a search query.
 */
package com.nortevan.user.orders

interface OrdersListRequester {
    suspend fun fetchOrders(filter: String?, searchQuery: String?, page: Int): OrdersListData
}
