package com.nortevan.filter

/**
 * Item condition options for filtering
 */
enum class ItemCondition2 {
    /**
     * Constant names are sent unchanged as shoeCondition filter values, so renaming one changes
     * queries.
     */
    NEW_NO_DEFECTS,
    USED,
    GOAT_CLEAN,
    NEW_WITH_DEFECTS
}
