package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.filter.ItemCondition2
import com.nortevan.filter.SortIndexNames

private class ProductClickedHandler(private val viewModel: SearchViewModel) : (SearchIntent.ProductClicked) -> Unit {
    override fun invoke(h1: SearchIntent.ProductClicked) {
        val b1 = h1.product
        // Click position and visible count are reported before navigation is emitted.
        viewModel.searchContext.onProductClicked(
            clickedProduct = b1,
            clickedIndex = h1.position,
            originalVisibleCount = h1.productCount
        )
        // Index name tracks the current sort option; a product without a condition opens as NEW.
        // Conditions {USED} or {GOAT_CLEAN} make showBothConditions true, while {NEW} alone or no
        // conditions make it false.
        viewModel.eventsSubject.onNext(
            SearchState.ViewProduct(
                slug = b1.slug,
                sku = b1.gridPictureUrl,
                image = h1.productImage,
                indexName = SortIndexNames
                    .indexNameFor(viewModel.searchContext.getFilters().getSortOption()),
                objectId = b1.objectID,
                queryId = b1.queryID,
                // true when the active condition filter includes a used or cleaned condition
                showBothConditions = viewModel.searchContext.getFilters().getConditions().isNotEmpty() &&
                    (viewModel.searchContext.getFilters().getConditions().contains(ItemCondition2.USED) ||
                        viewModel.searchContext.getFilters().getConditions().contains(ItemCondition2.GOAT_CLEAN)),
                shoeCondition = b1.shoeCondition ?: ShoeCondition.NEW
            )
        )
    }
}
