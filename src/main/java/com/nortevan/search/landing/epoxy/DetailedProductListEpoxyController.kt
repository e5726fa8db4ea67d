/*
 * Turns each detailed product item into one list model, keyed by its search result id and wired to
 * the shelf card listener.
 */
package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.landing.DetailedProductItem as MasonryListDetailItemData2

internal class DetailedProductListEpoxyController(
    private val listener: ShelfCardClickListener,
) : TypedEpoxyController<List<MasonryListDetailItemData2>>() {

    override fun buildModels(detailedProductListItems: List<MasonryListDetailItemData2>) {
        detailedProductListItems.forEach { data ->
            DetailedProductListItemModel().also {
                // Items that share a search result id would produce duplicate model ids.
                it.id(data.searchResultData.id)
                it.data(data)
                it.listener(listener)
                // add registers the model with this controller for the current build.
                add(it)
            }
        }
    }
}
