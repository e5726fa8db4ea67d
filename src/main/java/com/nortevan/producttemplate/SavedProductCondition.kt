package com.nortevan.producttemplate

/**
 * Enumeration of product conditions with their raw numeric values.
 */
enum class SavedProductCondition(val rawValue: Int) {
    NEW(1),
    NEW_WITH_DEFECTS(2),
    USED(3);

    companion object {
        /**
         * Creates a SavedProductCondition from a raw value.
         * Returns null if no matching condition exists.
         */
        fun fromRawValue(value: Int): SavedProductCondition? {
            // Scans all entries; an unmatched value such as 0 or 4 gives null.
            return values().find { it.rawValue == value }
        }
    }
}
