/*
 * Ties each listing product condition to a fixed integer raw value, from 1 to 3.
 */
package com.nortevan.producttemplate.consumergraph

enum class ListingProductCondition(val rawValue: Int) {
    PRODUCT_CONDITION_NEW(1),
    PRODUCT_CONDITION_USED(2),
    PRODUCT_CONDITION_NEW_WITH_DEFECTS(3),
}
