/*
 * Models a payment order for a want, carrying the want's id and object alongside the item fields
 * that PaymentOrder declares as overridable. Callers fill the nested Builder through chained
 * setters, each returning the same builder, then call build to copy the current values into a new
 * WantOrder. Only wantId and want are fixed once built; the inherited item fields stay mutable
 * afterwards.
 */
package com.zenvavex.goat.checkout.models

import com.zenvavex.goat.legacy.models.want.Want

/**
 * As a data class, its equality, hashCode and copy cover all twelve constructor properties,
 * including the nullable want.
 */
data class WantOrder(
    val wantId: Int,
    val want: Want?,
    override var priceCents: Int?,
    override var orderItemShoeCondition: String?,
    override var orderItemBoxCondition: String?,
    override var orderItemName: String?,
    override var orderItemSize: Float,
    override var orderItemUrl: String?,
    override var productTemplateSlug: String,
    override var productSlug: String?,
    override var isApparelProduct: Boolean,
    override var instantShippable: Boolean
) : PaymentOrder() {

    class Builder() {
        /**
         * Unset numeric and boolean fields fall back to zero or false, so a build without a wantId
         * call yields an order whose id is 0.
         */
        private var wantId: Int = 0
        private var want: Want? = null
        private var priceCents: Int? = null
        /**
         * These three lateinit fields have no default; build throws
         * UninitializedPropertyAccessException unless shoeCondition, boxCondition and
         * productTemplateSlug were each called first.
         */
        private lateinit var shoeCondition: String
        private lateinit var boxCondition: String
        private var productName: String? = null
        private var productSize: Float = 0f
        private var productUrl: String? = null
        private lateinit var productTemplateSlug: String
        private var productSlug: String? = null
        private var isApparelProduct: Boolean = false
        private var instantShippable: Boolean = false

        fun wantId(wantId: Int) = apply { this.wantId = wantId }
        /**
         * Takes a non-null Want, so once set the want cannot be cleared back to null on this
         * builder.
         */
        fun want(want: Want) = apply { this.want = want }
        fun priceCents(priceCents: Int?) = apply { this.priceCents = priceCents }
        fun shoeCondition(shoeCondition: String) = apply { this.shoeCondition = shoeCondition }
        fun boxCondition(boxCondition: String) = apply { this.boxCondition = boxCondition }
        fun productName(productName: String?) = apply { this.productName = productName }
        fun productSize(productSize: Float) = apply { this.productSize = productSize }
        fun productUrl(productUrl: String?) = apply { this.productUrl = productUrl }
        fun productTemplateSlug(productTemplateSlug: String) = apply { this.productTemplateSlug = productTemplateSlug }
        fun productSlug(productSlug: String?) = apply { this.productSlug = productSlug }
        fun isApparelProduct(isApparelProduct: Boolean) = apply { this.isApparelProduct = isApparelProduct }
        fun instantShippable(instantShippable: Boolean) = apply { this.instantShippable = instantShippable }

        /**
         * Reads the builder's values at call time, so calling it again after more setter calls
         * yields a separate order with the later values.
         */
        fun build() = WantOrder(
            wantId = wantId,
            want = want,
            priceCents = priceCents,
            orderItemShoeCondition = shoeCondition,
            orderItemBoxCondition = boxCondition,
            orderItemName = productName,
            orderItemSize = productSize,
            orderItemUrl = productUrl,
            productTemplateSlug = productTemplateSlug,
            productSlug = productSlug,
            isApparelProduct = isApparelProduct,
            instantShippable = instantShippable
        )
    }

}
