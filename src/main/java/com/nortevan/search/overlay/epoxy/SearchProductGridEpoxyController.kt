/*
 * Builds one grid item model per product, keyed by the product's search result id, and wires each
 * one to the same ProductGridListener.
 */
package com.nortevan.search.overlay.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.ProductGridItem

class SearchProductGridEpoxyController(private val listener: ProductGridListener) :
    TypedEpoxyController<List<ProductGridItem>>() {
    override fun buildModels(productGridItems: List<ProductGridItem>) {
        // Models are added in list order, and an empty list leaves the grid with no items.
        productGridItems.forEach { item ->
            SearchProductGridItemViewModel()
                .id(item.product.searchResultData.id)
                .setProduct(item)
                .setListener(listener)
                .addTo(this)
        }
    }
}
