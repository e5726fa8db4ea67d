/*
 * Navigation actions the presenter requests, implemented by the screen's controller.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess

interface OrderSuccessCoordinator {
    fun open(orderId: String)
    fun share(id: String, shareText: String, shareLink: String, imageUrl: String, videoUrl: String?, name: String)
    fun close()
}
