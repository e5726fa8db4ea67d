/*
 * Groups one product template's list items with an optional latest-notification entry.
 */
package com.nortevan.producttemplate.lists.model

data class ItemsGroupedByPT(
    val productTemplate: ProductTemplateListsPT,
    val items: List<ProductTemplateListsItem>,
    val latestNotificationItem: LatestNotificationItem?
)
