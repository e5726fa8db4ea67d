/*
 * Lists the shopping preferences a cart item can carry, with UNKNOWN as a fallback.
 */
package com.nortevan.cart

enum class ShoppingPreference {
    STV,
    INSTANT_SHIP,
    UNKNOWN,
}
