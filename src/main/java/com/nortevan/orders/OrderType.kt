/*
 * Lists order categories; value lowercases the name, so NEED_TO_SHIP becomes need_to_ship.
 */
package com.nortevan.orders

enum class OrderType {
    BUY,
    SELL,
    NEED_TO_CONFIRM,
    NEED_TO_SHIP,
    SELLER_SHIPPED;

    val value: String
        get() = name.lowercase()
}
