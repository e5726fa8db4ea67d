/*
 * Maps an OrderProgress to one row model per item, in list order, and null data produces no rows.
 */
package com.zenvavex.goat.order.orderProgress.view

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.order.orderProgress.domain.OrderProgress

class OrderProgressEpoxyController : TypedEpoxyController<OrderProgress>() {
    override fun buildModels(data: OrderProgress?) {
        data?.let { data ->
            data.items.forEach { item ->
                val model = OrderProgressEpoxyModel()
                // The index is part of the ID, so index 2 with key "shipped" gives "2 shipped" and
                // rows stay distinct even if keys repeat.
                model.id("${item.index.toString()} ${item.key}")
                model.checked(item.isChecked)
                model.title(item.displayName)
                model.showLine(item.showDividerLine)
                add(model)
            }
        }
    }
}
