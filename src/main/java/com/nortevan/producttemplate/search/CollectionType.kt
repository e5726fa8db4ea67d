package com.nortevan.producttemplate.search

/**
 * Enum representing different collection types.
 */
enum class CollectionType {
    /**
     * Names must equal the uppercased input for toCollectionType, so renaming breaks parsing.
     */
    PICTURE,
    VIDEO,
    PRODUCT_TEMPLATE
}
