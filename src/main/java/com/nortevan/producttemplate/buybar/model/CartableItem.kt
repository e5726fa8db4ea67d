package com.nortevan.producttemplate.buybar.model

/**
 * A buy bar item that can go in the cart: whether it can, why not when it cannot, and whether it is
 * in the cart already.
 */
interface CartableItem {
    val notCartableReason: String?
    val cartable: Boolean
    val isItemInCart: Boolean
}
