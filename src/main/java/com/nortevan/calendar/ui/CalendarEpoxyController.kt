/*
 * Turns a CalendarState into one product model per product, in list order, each wired to the same
 * click listener. Each setData call rebuilds the models.
 */
package com.nortevan.calendar.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.calendar.presentation.CalendarState
import com.nortevan.common.ui.ProductClickListener
import com.nortevan.common.ui.ProductViewModel

class CalendarEpoxyController(private val productClickListener: ProductClickListener) :
    TypedEpoxyController<CalendarState>() {

    override fun buildModels(data: CalendarState) {
        data.products.forEach { product ->
            ProductViewModel().run {
                id(product.id)
                setProductClickListener(productClickListener)
                setProduct(product)
                // Inside run the receiver is the model, so this@ is needed to reach the
                // controller.
                addTo(this@CalendarEpoxyController)
            }
        }
    }
}
