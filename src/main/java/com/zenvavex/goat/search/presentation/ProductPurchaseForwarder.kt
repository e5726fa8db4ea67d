/*
 * Built for one trending product click, it ignores the user result it is given and pushes a
 * view-product state for that product, using a fixed trending-purchase index name.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.user.models.UserResult

internal class ProductPurchaseForwarder(
    private val viewModel: SearchViewModel,
    private val productClick: SearchIntent.TrendingProductClicked
) : (UserResult) -> Unit {
    override fun invoke(result: UserResult) {
        viewModel.eventsSubject.onNext(
            SearchState.ViewProduct(
                productClick.product.slug,
                productClick.product.gridPictureUrl,
                productClick.productImage,
                "product_variants_v2_trending_purchase",
                productClick.product.objectID,
                productClick.product.queryID
            )
        )
    }
}
