/*
 * Builds the rows for one tab from the shared state and a direction: either a single empty-message
 * page or one clickable row per order of that direction.
 */
package com.nortevan.user.orders.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.user.orders.OrderDirection
import com.nortevan.user.orders.OrdersListState
import com.nortevan.user.orders.SpacerModel

class OrdersListEpoxyController<L : OrdersListListener>(
    private val listener: L
) : Typed2EpoxyController<OrdersListState?, OrderDirection>() {

    override fun buildModels(data: OrdersListState?, orderType: OrderDirection) {
        val isPurchaseOrders = orderType == OrderDirection.PURCHASED
        // Either list is null when the state or that tab's data is null, which falls into the
        // empty case below.
        val orders = if (isPurchaseOrders) data?.purchaseOrdersData?.ordersToConvertedSizeEntityList else data?.soldOrdersData?.ordersToConvertedSizeEntityList
        if (orders.isNullOrEmpty()) {
            add(EmptyOrdersListPageModel().apply {
                // The ordinal keeps the empty page's id stable per tab.
                id(orderType.ordinal)
                messageResId(if (isPurchaseOrders) SpacerModel.emptyPurchasesMessage else SpacerModel.emptySalesMessage)
            })
        } else {
            orders.forEach {
                add(OrdersListItemViewModel().apply {
                    // Rows are keyed by order id so Epoxy can match them across rebuilds.
                    id(it.orderDetails.id)
                    ordersToSizeMetaEntity(it)
                    clickListener(listener)
                })
            }
            if (data?.isLoadingMore == true) {
                // Nothing is appended while more orders are loading.
            }
        }
    }
}
