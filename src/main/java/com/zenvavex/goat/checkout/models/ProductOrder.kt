/*
 * Holds one product's checkout details as a data class that fills in the properties it overrides
 * from PaymentOrder. A nested Builder gathers the values through chained setters, and build()
 * passes them to the constructor. The shoe condition, box condition and template slug must be set
 * before build() is called.
 */
package com.zenvavex.goat.checkout.models

/**
 * As a data class, equals, hashCode and copy cover all twelve constructor properties. Every one
 * except productId stays mutable after construction.
 */
data class ProductOrder(
    val productId: Int,
    override var priceCents: Int?,
    override var orderItemShoeCondition: String?,
    override var orderItemBoxCondition: String?,
    override var orderItemName: String?,
    override var orderItemSize: Float,
    override var orderItemUrl: String?,
    override var orderItemSecondaryUrl: String?,
    override var productTemplateSlug: String,
    override var isApparelProduct: Boolean,
    override var instantShippable: Boolean,
    override var shoeDefects: String? = null
) : PaymentOrder() {
    /**
     * Unset optional fields fall back to these defaults: a productId of 0, a size of 0f, both
     * flags false and the nullable strings null.
     */
    class Builder {
        private var productId: Int = 0
        private var priceCents: Int? = null
        /**
         * This field, boxCondition and productTemplateSlug are lateinit. If any of them is unset
         * when build() reads it, Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var shoeCondition: String
        private lateinit var boxCondition: String
        private var productName: String? = null
        private var productSize: Float = 0f
        private var productUrl: String? = null
        private var productSecondaryUrl: String? = null
        private lateinit var productTemplateSlug: String
        private var isApparelProduct: Boolean = false
        private var instantShippable: Boolean = false
        private var shoeDefects: String? = null

        /**
         * Each setter uses apply and returns this Builder, so calls chain, as in
         * Builder().productId(5).shoeCondition(s).build(). Setting a field twice keeps the last
         * value.
         */
        fun productId(productId: Int) = apply { this.productId = productId }
        fun priceCents(priceCents: Int?) = apply { this.priceCents = priceCents }
        fun shoeCondition(shoeCondition: String) = apply { this.shoeCondition = shoeCondition }
        fun boxCondition(boxCondition: String) = apply { this.boxCondition = boxCondition }
        fun productName(productName: String?) = apply { this.productName = productName }
        fun productSize(productSize: Float) = apply { this.productSize = productSize }
        fun productUrl(productUrl: String?) = apply { this.productUrl = productUrl }
        fun productSecondaryUrl(productSecondaryUrl: String?) =
            apply { this.productSecondaryUrl = productSecondaryUrl }

        fun productTemplateSlug(productTemplateSlug: String) =
            apply { this.productTemplateSlug = productTemplateSlug }

        fun isApparelProduct(isApparelProduct: Boolean) =
            apply { this.isApparelProduct = isApparelProduct }

        fun instantShippable(instantShippable: Boolean) =
            apply { this.instantShippable = instantShippable }

        fun shoeDefects(shoeDefects: String?) = apply { this.shoeDefects = shoeDefects }

        /**
         * Reads each field once into a local, then passes the locals by position. Their order must
         * match the constructor's parameter order.
         */
        fun build(): ProductOrder {
            val product = productId
            val price = priceCents
            val shoe = shoeCondition
            val box = boxCondition
            val name = productName
            val size = productSize
            val url = productUrl
            val secondaryUrl = productSecondaryUrl
            val slug = productTemplateSlug
            val apparel = isApparelProduct
            val instant = instantShippable
            val defects = shoeDefects

            return ProductOrder(
                product,
                price,
                shoe,
                box,
                name,
                size,
                url,
                secondaryUrl,
                slug,
                apparel,
                instant,
                defects
            )
        }
    }
}
