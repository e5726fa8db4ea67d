package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.filter.ItemCondition2
import com.nortevan.filter.SortIndexNames

internal class ProductClickedHandler(private val viewModel: SearchViewModel) : (SearchIntent.ProductClicked) -> Unit {
    override fun invoke(productClicked: SearchIntent.ProductClicked) {
        val product = productClicked.product
        // Click position and visible count are reported before navigation is emitted.
        viewModel.searchContext.trackProductImpression(
            product = product,
            position = productClicked.position,
            productCount = productClicked.productCount
        )
        // Index name tracks the current sort option; a product without a condition opens as NEW.
        // Conditions {USED} or {GOAT_CLEAN} make shouldViewUsed true, while {NEW} alone or no
        // conditions make it false.
        viewModel.eventsSubject.onNext(
            SearchState.ViewProduct(
                slug = product.slug,
                imageUrl = product.gridPictureUrl,
                productImage = productClicked.productImage,
                algoliaIndex = SortIndexNames
                    .indexNameFor(viewModel.searchContext.filters.selectedSort),
                algoliaObjectId = product.objectID,
                algoliaQueryId = product.queryID,
                // true when the active condition filter includes a used or cleaned condition
                shouldViewUsed = viewModel.searchContext.filters.selectedConditions.isNotEmpty() &&
                    (viewModel.searchContext.filters.selectedConditions.contains(ItemCondition2.USED) ||
                        viewModel.searchContext.filters.selectedConditions.contains(ItemCondition2.GOAT_CLEAN)),
                shoeCondition = product.shoeCondition ?: ShoeCondition.NEW
            )
        )
    }
}
