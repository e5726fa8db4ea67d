/*
 * Turns a list of product grid items into one Epoxy tile model each. Each model is keyed by the
 * product's search result id so Epoxy can diff updates, and all of them share one click listener.
 */
package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.ProductGridItem

class ProductGridEpoxyController(private val listener: ModuleClickListener) : TypedEpoxyController<List<ProductGridItem>>() {
  override fun buildModels(productGridItems: List<ProductGridItem>) {
    productGridItems.forEach {
      ProductGridItemViewModel()
        .id(it.product.searchResultData.id)
        .setData(it)
        .setListener(listener)
        .addTo(this)
    }
  }
}
