/*
 * Defines the events a cart update flow can receive; the sealed hierarchy lets a when expression
 * over them cover every case.
 */
package com.nortevan.cart.update

import com.nortevan.cart.CartChangeItem
import com.nortevan.cart.RemoveReason

sealed class CartUpdateEvent {
    data object Enter : CartUpdateEvent()
    data class RemoveItem(val id: String, val removeReason: RemoveReason) : CartUpdateEvent()
    data class AcceptChanges(val changes: List<CartChangeItem>) : CartUpdateEvent()
    data object Dismiss : CartUpdateEvent()
}
