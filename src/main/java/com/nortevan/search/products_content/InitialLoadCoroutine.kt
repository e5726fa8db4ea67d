/*
 * Starts the view model's first load by calling loadWants.
 */
package com.nortevan.search.products_content

internal suspend fun SearchProductsContentViewModel.initialLoad() {
    loadWants()
}
