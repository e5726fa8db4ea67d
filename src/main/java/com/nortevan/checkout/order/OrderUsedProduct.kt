/*
 * Models a used order item as a closed set of serializable data classes that share a slug, product
 * id, price in cents, size and optional last sale price. Because the class is sealed, a `when`
 * over an OrderUsedProduct can be exhaustive without an else branch.
 */
package com.nortevan.checkout.order

import java.io.Serializable

/**
 * Represents any used order item
 */
sealed class OrderUsedProduct : Serializable {
    abstract val slug: String
    abstract val productId: Int
    /**
     * Price is held as whole cents in an Int, not as a decimal amount.
     */
    abstract val priceCents: Int

    abstract val size: Float

    /**
     * Every subtype defaults this to null when no last sale price is given.
     */
    abstract val lastSalePrice: Long?

    /**
     * A used shoe order item
     */
    data class ShoeItem(
        override val slug: String,
        override val productId: Int,
        override val priceCents: Int,
        val isGoatClean: Boolean = false,
        override val size: Float,
        override val lastSalePrice: Long? = null,
    ) : OrderUsedProduct()

    data class ApparelItem(
        override val slug: String,
        override val productId: Int,
        override val priceCents: Int,
        val isGoatClean: Boolean = false,
        override val size: Float,
        override val lastSalePrice: Long? = null,
    ) : OrderUsedProduct()

    /**
     * Adds isApparel and isLowestPriceItem; isLowestPriceItem is the only flag here that defaults
     * to true.
     */
    data class InstantShipItem(
        override val slug: String,
        override val productId: Int,
        override val priceCents: Int,
        val isGoatClean: Boolean = false,
        override val size: Float,
        override val lastSalePrice: Long? = null,
        val isApparel: Boolean = false,
        val isLowestPriceItem: Boolean = true,
    ) : OrderUsedProduct()

    /**
     * Every field has a default, so it can be built with no arguments, giving productId -1,
     * priceCents 0 and size 0.
     */
    data class DefaultUsedOrderItem(
        override val slug: String = "",
        override val productId: Int = -1,
        override val priceCents: Int = 0,
        val isGoatClean: Boolean = false,
        override val size: Float = 0.0f,
        override val lastSalePrice: Long? = null,
    ) : OrderUsedProduct()
}
