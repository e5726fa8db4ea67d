package com.nortevan.producttemplate

/**
 * Enumeration of price trend directions.
 */
enum class PriceTrend {
    /**
     * Declaration order sets ordinal and compareTo, so add new constants last.
     */
    POSITIVE,
    NEGATIVE,
    NONE
}
