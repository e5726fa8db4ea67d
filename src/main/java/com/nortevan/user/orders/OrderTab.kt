/*
 * Lists the order tabs; toString gives each tab's lowercase snake_case value instead of the
 * constant name.
 */
package com.nortevan.user.orders

enum class OrderTab(private val value: String) {
    BUY("buy"),
    SELL("sell"),
    NEED_TO_CONFIRM("need_to_confirm"),
    NEED_TO_SHIP("need_to_ship"),
    SELLER_SHIPPED("seller_shipped");

    override fun toString(): String {
        return value
    }

    companion object
}
