package com.nortevan.search.products_content

/**
 * Indicates the origin of the product content being displayed.
 */
enum class ProductsContentType {
    /**
     * Default SearchProductsContentState.type when no type is given.
     */
    SHOP_ALL,
    SEARCH,
    COLLECTIONS,
    BROWSE
}
