/*
 * Lists the product kinds a size filter can apply to, from shoes to belts, with an invalid entry
 * first.
 */
package com.nortevan.producttemplate.consumersearch

enum class SizeFilterProductType {
    SIZE_FILTER_PRODUCT_TYPE_INVALID,
    SIZE_FILTER_PRODUCT_TYPE_SHOES,
    SIZE_FILTER_PRODUCT_TYPE_TOPS,
    SIZE_FILTER_PRODUCT_TYPE_BOTTOMS,
    SIZE_FILTER_PRODUCT_TYPE_OUTERWEAR,
    SIZE_FILTER_PRODUCT_TYPE_DRESSES,
    SIZE_FILTER_PRODUCT_TYPE_BELTS
}
