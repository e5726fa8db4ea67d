/*
 * Enumerates five product conditions, with INVALID first at ordinal zero.
 */
package com.nortevan.producttemplate.product

enum class ProductCondition {
    INVALID,
    NEW,
    DEFECTS,
    USED,
    CLEAN
}
