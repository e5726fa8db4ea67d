package com.nortevan.producttemplate

/**
 * Enumeration of special product statuses.
 */
enum class ProductStatus {
    /**
     * Declaration order sets ordinal and compareTo, so add new constants last.
     */
    PAUSED,
    IN_REVIEW,
    LOWEST_PRICE
}
