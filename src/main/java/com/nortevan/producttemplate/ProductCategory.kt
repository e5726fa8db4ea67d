/*
 * Product categories; isValidButNonShoeProductCategory rejects SHOES and
 * UNSUPPORTED_PRODUCT_CATEGORY.
 */
package com.nortevan.producttemplate

enum class ProductCategory {
    SHOES,
    CLOTHING,
    BAGS,
    ACCESSORIES,
    UNSUPPORTED_PRODUCT_CATEGORY
}
