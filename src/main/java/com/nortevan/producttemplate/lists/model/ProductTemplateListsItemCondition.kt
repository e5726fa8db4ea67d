/*
 * Enumerates item conditions, with PRODUCT_CONDITION_INVALID as the first constant.
 */
package com.nortevan.producttemplate.lists.model

enum class ProductTemplateListsItemCondition {
    PRODUCT_CONDITION_INVALID,
    NEW,
    NEW_WITH_DEFECTS,
    USED,
    GOAT_CLEAN
}
