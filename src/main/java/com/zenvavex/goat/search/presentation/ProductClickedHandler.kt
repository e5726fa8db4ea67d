package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.filter.ItemCondition2
import com.nortevan.filter.SortIndexNames

internal class ProductClickedHandler(private val viewModel: SearchViewModel) : (SearchIntent.ProductClicked) -> Unit {
    override fun invoke(h1: SearchIntent.ProductClicked) {
        val b1 = h1.product
        // Click position and visible count are reported before navigation is emitted.
        viewModel.searchContext.trackProductImpression(
            product = b1,
            position = h1.position,
            productCount = h1.productCount
        )
        // Index name tracks the current sort option; a product without a condition opens as NEW.
        // Conditions {USED} or {GOAT_CLEAN} make shouldViewUsed true, while {NEW} alone or no
        // conditions make it false.
        viewModel.eventsSubject.onNext(
            SearchState.ViewProduct(
                slug = b1.slug,
                imageUrl = b1.gridPictureUrl,
                productImage = h1.productImage,
                algoliaIndex = SortIndexNames
                    .indexNameFor(viewModel.searchContext.filters.selectedSort),
                algoliaObjectId = b1.objectID,
                algoliaQueryId = b1.queryID,
                // true when the active condition filter includes a used or cleaned condition
                shouldViewUsed = viewModel.searchContext.filters.selectedConditions.isNotEmpty() &&
                    (viewModel.searchContext.filters.selectedConditions.contains(ItemCondition2.USED) ||
                        viewModel.searchContext.filters.selectedConditions.contains(ItemCondition2.GOAT_CLEAN)),
                shoeCondition = b1.shoeCondition ?: ShoeCondition.NEW
            )
        )
    }
}
