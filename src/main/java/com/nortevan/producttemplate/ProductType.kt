/*
 * A fixed set of product categories, with an UNSUPPORTED_PRODUCT_TYPE constant listed last.
 */
package com.nortevan.producttemplate

enum class ProductType {
    SNEAKERS,
    SANDALS,
    BOOTS,
    CLEATS,
    TOPS,
    BOTTOMS,
    OUTERWEAR,
    DRESS,
    DRESSES,
    CAPS,
    BAGS,
    BELT,
    HAT,
    RING,
    UNSUPPORTED_PRODUCT_TYPE
}
