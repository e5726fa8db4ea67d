/*
 * Holds an item's optional want, own, offer and listing records together.
 */
package com.nortevan.producttemplate.lists.model

data class ProductTemplateListsItemData(
    val want: Want?,
    val own: Own?,
    val offer: Offer?,
    val listing: Listing?
)
