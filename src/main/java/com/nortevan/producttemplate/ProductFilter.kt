package com.nortevan.producttemplate

/**
 * Enumeration of product filtering options.
 */
enum class ProductFilter {
    /**
     * Declaration order sets ordinal and compareTo, so add new constants last.
     */
    TIME,
    GOAT_SELLING,
    OWN,
    OWNS_WITH_OFFERS,
    ALPHABETICAL,
    GOAT_STORAGE,
    PENDING,
    CONSIGNED,
    SELLING
}
