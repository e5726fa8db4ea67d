package com.nortevan.producttemplate

/**
 * Enumeration of special product types.
 */
enum class SpecialType {
    /**
     * Declaration order sets ordinal and compareTo, so add new constants last.
     */
    STANDARD,
    CUSTOM,
    VINTAGE,
    ID,
    SAMPLE
}
