/*
 * Declaration order sets each constant's ordinal, so UNKNOWN sorts after all others.
 */
package com.nortevan.producttemplate.search

enum class OrderedCategoryFilterType {
    SNEAKERS,
    FOOTWEAR,
    APPAREL,
    ACCESSORIES,
    BAGS,
    JEWELRY,
    UNKNOWN
}
