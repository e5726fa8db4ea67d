/*
 * Declares thirteen constants with no fields or methods; each ordinal follows declaration order,
 * so reordering changes ordinals.
 */
package com.nortevan.producttemplate

/**
 * Enumeration of item detail conditions.
 */
enum class ItemDetailCondition {
    NEW_VINTAGE,
    NEW,
    USED_VINTAGE,
    USED,
    DEFECTS_VINTAGE,
    DEFECTS_ID,
    NEW_WITH_DEFECTS,
    CLEAN_NOT_GRADED,
    CLEAN_POOR,
    CLEAN_GOOD,
    CLEAN_VERY_GOOD,
    CLEAN_EXCELLENT,
    CLEAN_LIKE_NEW
}
