/*
 * Defines a closed set of order-details events: a `when` over OrdersDetailsEvent can cover every
 * case without an else branch. Events with no data are singleton objects, and events with data are
 * data classes compared by value.
 */
package com.nortevan.orders.details

import com.nortevan.orders.OrderAction
import com.nortevan.producttemplate.product.Product

sealed class OrdersDetailsEvent {

  data object GoBack : OrdersDetailsEvent()

  data class ViewTrackingCodeUrl(val trackingCode: String) : OrdersDetailsEvent()

  data class ViewAddressDirections(val orderAction: OrderAction): OrdersDetailsEvent()

  /**
   * currentPosition and issuePictures are stored as given. Nothing here checks that the position
   * lies inside the list.
   */
  data class ViewImageCollection(
    val slug: String,
    val currentPosition: Int,
    val issuePictures: List<String>,
  ): OrdersDetailsEvent()

  data object OnDismissDialog: OrdersDetailsEvent()
  data object OnPositiveClickDropOffDialog: OrdersDetailsEvent()

  data class OnPositiveClickIssueDialog(val orderNumber: String, val orderButtonAction: OrderAction): OrdersDetailsEvent()

  data class ViewIssueDialog(val orderAction: OrderAction): OrdersDetailsEvent()

  data object ViewCxChatHelp: OrdersDetailsEvent()

  data class ShowProductTemplate(val product: Product): OrdersDetailsEvent()

  data object ViewSellerId : OrdersDetailsEvent()

  data object UpgradeShipping: OrdersDetailsEvent()

  data object ViewNewRequestForm: OrdersDetailsEvent()

  data class ViewFullCartOrder(val cartOrderNumber: String): OrdersDetailsEvent()
}
