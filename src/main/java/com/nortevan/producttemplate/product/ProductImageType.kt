package com.nortevan.producttemplate.product

/**
 * Enum for product image types.
 */
enum class ProductImageType {
    /**
     * Names must equal the uppercased input after the text up to "Shoe" is removed.
     */
    TEMPLATE,
    OUTER,
    INNER,
    TOP,
    BACK,
    SOLE,
    TAG,
    BOX,
    EXTRA1,
    EXTRA2,
    EXTRA3
}
