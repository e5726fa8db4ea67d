/*
 * Events the order-success screen sends upward: open an order, share a drop with its text, link
 * and media, or leave the screen.
 */
package com.nortevan.drops.ordersuccess

sealed class OrderSuccessEvent {
    data class ViewOrder(val orderId: String) : OrderSuccessEvent()

    data class Share(
        val id: String,
        val shareText: String,
        val shareLink: String,
        val imageUrl: String,
        val videoUrl: String?,
    ) : OrderSuccessEvent()

    data object GoBack : OrderSuccessEvent()
}
