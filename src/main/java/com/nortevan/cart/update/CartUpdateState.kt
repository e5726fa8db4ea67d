/*
 * Holds the update item list, an optional error and an accepting flag.
 */
package com.nortevan.cart.update

data class CartUpdateState(
    val updateItemList: List<UpdateItemInfo> = emptyList(),
    val error: Exception? = null,
    val isAccepting: Boolean = false
)
