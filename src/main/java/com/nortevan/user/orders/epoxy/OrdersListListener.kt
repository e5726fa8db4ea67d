/*
 * Callbacks for pull-to-refresh and for opening an order by its number.
 */
package com.nortevan.user.orders.epoxy

interface OrdersListListener {
    fun onRefresh()
    fun onOrderClicked(orderNumber: Int)
}
