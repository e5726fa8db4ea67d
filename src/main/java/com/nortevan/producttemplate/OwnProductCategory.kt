package com.nortevan.producttemplate

/**
 * Enumeration of product categories.
 */
enum class OwnProductCategory {
    /**
     * Declaration order sets ordinal and compareTo, so add new constants last.
     */
    ALL,
    SHOES,
    CLOTHING,
    ACCESSORIES
}
