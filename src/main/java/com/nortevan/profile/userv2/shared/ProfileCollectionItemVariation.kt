/*
 * Describes one variant of a collection item. It pairs the size and condition from the product
 * template lists model with display text, optional prices, the item's own list data, an optional
 * latest notification and offer, and a date kept as a string.
 */
package com.nortevan.profile.userv2.shared

import com.nortevan.producttemplate.lists.model.ProductTemplateListsItemCondition
import com.nortevan.producttemplate.lists.model.ProductTemplateListsItemData
import com.nortevan.producttemplate.lists.model.ProductTemplateListsPT

data class ProfileCollectionItemVariation(
    val size: ProductTemplateListsPT.Size,
    val condition: ProductTemplateListsItemCondition,
    val presentation: String,
    val prices: Prices?,
    val profileItemData: ProductTemplateListsItemData,
    val latestNotification: String?,
    val date: String,
    val yourOffer: String?,
)
