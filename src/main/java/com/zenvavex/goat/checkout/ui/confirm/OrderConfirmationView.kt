/*
 * Defines the two click streams the presenter subscribes to. Both intent types carry the same
 * template slug and product id, which the controller reads from its args when a button is tapped.
 */
package com.zenvavex.goat.checkout.ui.confirm

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.ViewState
import io.reactivex.Observable

interface OrderConfirmationView : MviView<ViewState> {
    fun continueShoppingClicks(): Observable<OrderConfirmationIntent.ContinueShopping>
    fun viewOrderClicks(): Observable<OrderConfirmationIntent.ViewOrder>

    sealed class OrderConfirmationIntent : MviIntent {
        data class ContinueShopping(
            val productTemplateSlug: String,
            val productId: Int
        ) : OrderConfirmationIntent()

        data class ViewOrder(
            val productTemplateSlug: String,
            val productId: Int
        ) : OrderConfirmationIntent()
    }
}
