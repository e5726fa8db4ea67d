/*
 * Navigation callbacks that the search screen calls to open products, filters or product details,
 * to go back and to clear filters.
 */
package com.zenvavex.goat.search.presentation

import android.view.View
import com.zenvavex.goat.enums.api.ShoeCondition

interface SearchCoordinator {
    /**
     * Implementers that do not override this inherit a body that throws NotImplementedError.
     */
    fun openProduct(
        productId: Int,
        productSlug: String
    ): Unit { TODO() }

    fun openFilters(): Unit

    fun openProductDetails(
        slug: String,
        imageUrl: String,
        productImage: View,
        algoliaIndex: String,
        algoliaObjectId: String,
        algoliaQueryId: String,
        shouldViewUsed: Boolean,
        shoeCondition: ShoeCondition,
    ): Unit

    fun goBack(): Unit

    fun clearFilters(): Unit
}
