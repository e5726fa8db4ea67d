/*
 * Holds the product card screen state, made of product header data, loaded items, paging flags and
 * any error.
 */
package com.nortevan.profile.userv2.dialog.productcard

import com.nortevan.producttemplate.pdp.NutritionalFact

data class ProductCardState(
    val productName: String,
    val productImageUrl: String?,
    val nutritionalFacts: List<NutritionalFact> = emptyList(),

    val hasMore: Boolean = false,
    val error: Throwable? = null,
    val isLoadingMore: Boolean = true,
    val items: List<ProductCardItem> = emptyList(),

    val dismiss: Boolean = false
) {
    /**
     * Since isLoadingMore defaults to true with no items, a new state starts here; while loading,
     * exactly one of these two flags is true.
     */
    val showRefreshLoading = isLoadingMore && items.isEmpty()
    val showMoreLoading = isLoadingMore && items.isNotEmpty()
}
