/*
 * Enumerates the four conditions that Product.getCondition can return.
 */
package com.nortevan.producttemplate.product

enum class Condition {
    NEW,
    USED,
    DEFECTS,
    CLEAN
}
