package com.nortevan.checkout.payment

/**
 * Representation of order type
 */
enum class OrderType(val value: Int) {
    /**
     * Codes run 0 to 7 in declaration order; append new types with the next code.
     */
    INVALID(0),
    REGULAR(1),
    OFFER(2),
    DROP(3),
    AUCTION(4),
    CART(5),
    GIFT_CARD(6),
    UPGRADE_ORDER_SHIPPING(7)
    ;

    /**
     * True if current order type is REGULAR, else false
     */
    fun canOpenHubbox(): Boolean = when(this) {
        INVALID -> false
        REGULAR -> true
        else -> false
    }

    /**
     * True if current order type is in list [REGULAR, OFFER], else false
     * If true, shipping options shouldn't be disabled
     */
    fun shouldEnableShippingOptions(): Boolean = when(this) {
        INVALID -> false
        // Any type not listed, such as CART, falls to else and stays disabled.
        REGULAR,
        OFFER -> true
        else -> false
    }
}
