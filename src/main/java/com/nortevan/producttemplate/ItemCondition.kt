/*
 * Item condition grades, which the mapper parses from the response's shoe condition.
 */
package com.nortevan.producttemplate

enum class ItemCondition {
    NEW,
    NEW_NO_DEFECTS,
    NEW_WITH_DEFECTS,
    USED,
    GOAT_CLEAN
}
