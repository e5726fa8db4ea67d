/*
 * Describes one item for a template size: per-condition data, its want, own, offer and listing
 * records, a condition, and an optional lowest price.
 */
package com.nortevan.producttemplate.lists.model

import com.nortevan.producttemplate.LocalizedCurrency

data class ProductTemplateListsItem(
    val size: ProductTemplateListsPT.Size,
    val conditionsWithItemData: List<ConditionWithItemData>,
    val profileItemData: ProductTemplateListsItemData,
    val offerDataCondition: ProductTemplateListsItemCondition,
    val savedCondition: String,
    val latestNotification: String?,
    val lowestPriceCents: LocalizedCurrency?
)
