package com.nortevan.search.products_content

/**
 * Initial load only loads wants here.
 */
private suspend fun SearchProductsContentViewModel.initialLoad() {
    loadWantsFor()
}
