/*
 * Callback the presenter uses to navigate away from the orders list.
 */
package com.nortevan.user.orders

interface OrdersListNavigator {
    fun navigateBack()
}
