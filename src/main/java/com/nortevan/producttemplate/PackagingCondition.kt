/*
 * Box condition states, which the mapper parses by name from the response's box condition.
 */
package com.nortevan.producttemplate

enum class PackagingCondition {
    GOOD_CONDITION,
    MISSING_LID,
    BADLY_DAMAGED,
    NO_ORIGINAL_BOX
}
