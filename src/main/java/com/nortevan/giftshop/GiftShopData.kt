/*
 * Immutable gift shop record, identified by id and slug, that holds its sections in order.
 */
package com.nortevan.giftshop

data class GiftShopData(
        val id: String,
        val slug: String,
        val subject: String,
        val category: String,
        val sections: List<GiftShopNode>
)
