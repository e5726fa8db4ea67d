/*
 * Turns the search results in SearchProductsContentState into one ProductViewModel per product,
 * each given the shared ProductClickListener and the current dark mode flag.
 */
package com.nortevan.search.products_content.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.common.ui.ProductClickListener
import com.nortevan.common.ui.ProductViewModel
import com.nortevan.search.products_content.SearchProductsContentState

internal class SearchProductsEpoxyController(
    private val productClickListener: ProductClickListener,
) :
    TypedEpoxyController<SearchProductsContentState>() {

    override fun buildModels(data: SearchProductsContentState) {
        val oldData = currentData?.searchProducts
        val newData = data.searchProducts
        val isDarkModeChanged = currentData?.isDarkModeEnabled != data.isDarkModeEnabled

        // modelCountBuiltSoFar counts the models added in this pass, so before the loop it is zero
        // and any non-empty product list passes this check; an empty list adds nothing.
        if (oldData != newData || isDarkModeChanged || modelCountBuiltSoFar != newData.size) {
            newData.forEach { productItemTemplate ->
                ProductViewModel().apply {
                    id(productItemTemplate.id)
                    setProductClickListener(productClickListener)
                    setProduct(productItemTemplate)
                    darkModeEnabled(data.isDarkModeEnabled)
                }.also {
                    add(it)
                }
            }
        }
    }
}
