/*
 * Builds one ProductModel per search result and serves image URLs by position. Both read
 * fashionProducts when hasSuggestions is true and products otherwise, so their positions index the
 * same list.
 */
package com.zenvavex.goat.search.ui.products

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.imageloading.ImageUrlSource
import com.zenvavex.goat.search.presentation.SearchViewState

class ProductsEpoxyController(
    val clickListener: ProductClickListener
) : TypedEpoxyController<SearchViewState>(), ImageUrlSource {

    override fun getImageUrl(position: Int): List<String> {
        val searchResults = currentData?.let { if (it.hasSuggestions) it.fashionProducts else it.products }
        // Null data, or a position at or past the end, yields no URL.
        if (position >= (searchResults?.size ?: 0)) return emptyList()

        val imageUrl = searchResults
            ?.get(position)
            ?.gridPictureUrl

        return if (imageUrl.isNullOrEmpty()) emptyList() else listOf(imageUrl)
    }

    override fun buildModels(viewState: SearchViewState) {
        val items = if (viewState.hasSuggestions) viewState.fashionProducts else viewState.products
        items.forEachIndexed { index, item ->
            val model = ProductModel()
            // The slug is the model id, so Epoxy matches rows by product across rebuilds.
            model.id(item.slug)
            model.product(item)
            model.position(index)
            model.setUsedFilterSelected(viewState.isUsedFilterSelected)
            model.clickListener(clickListener)
            add(model)
        }
    }
}
