/*
 * Serializable extras that start an alias sell flow for either a concrete product or a product
 * template. Both variants share the slug, name, image URL and item condition.
 */
package com.nortevan.seller.migration.sell

import com.nortevan.producttemplate.ItemCondition

import java.io.Serializable

sealed class AliasSellExtras : Serializable {
    abstract val productTemplateSlug: String
    abstract val productName: String
    abstract val productImageUrl: String
    abstract val itemCondition: ItemCondition

    /**
     * The product variant adds a nullable product id, a size, and a nullable listing amount in
     * cents.
     */
    data class AliasSellProduct(
        override val productTemplateSlug: String,
        override val productName: String,
        override val productImageUrl: String,
        override val itemCondition: ItemCondition,
        val productId: String?,
        val size: Float,
        val listingAmountCents: Long?,
    ) : AliasSellExtras()

    data class AliasSellProductTemplate(
        override val productTemplateSlug: String,
        override val productName: String,
        override val productImageUrl: String,
        override val itemCondition: ItemCondition,
    ) : AliasSellExtras()
}
