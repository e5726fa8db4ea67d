/*
 * Screen-level actions the presenter triggers: showing the order number, sharing the order and
 * closing.
 */
package com.nortevan.ordersuccess

interface OrderSuccessCoordinator {
  fun showOrderNumber(orderId: String)
  fun shareOrder(
    id: String,
    shareText: String,
    shareLink: String,
    imageUrl: String,
    videoUrl: String?,
    productTemplateSlug: String
  )

  fun onClose()
}
