package com.nortevan.search.filters.category

/**
 * Fixed set of top-level product categories, in declaration order.
 */
enum class ProductCategory {
    SNEAKERS, APPAREL, ACCESSORIES, BAGS, JEWELRY;
}
