/*
 * Represents the product being ordered as one of four data variants. Every variant carries the
 * same template id, size, price and condition fields. Because the class is sealed and all its
 * subtypes are declared inside it, a `when` over an OrderNewProduct can cover every case without
 * an else branch.
 */
package com.nortevan.checkout.order

import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.PackagingCondition
import java.io.Serializable

/**
 * Java serialization of any variant will fail unless the PackagingCondition and ItemCondition
 * values it holds are also Serializable.
 */
sealed class OrderNewProduct : Serializable {

    abstract val isFashionOrApparel: Boolean
    abstract val productTemplateId: Long
    abstract val itemSize: Float
    abstract val retailPrice: Long?
    abstract val lowestPrice: Long?
    abstract val packagingCondition: PackagingCondition?
    abstract val itemCondition: ItemCondition?

    data class InstantShipLowestPriceItem(
        override val isFashionOrApparel: Boolean,
        override val productTemplateId: Long,
        override val itemSize: Float,
        override val retailPrice: Long?,
        override val lowestPrice: Long?,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?
    ) : OrderNewProduct()

    /**
     * Along with FashionPriceItem, this variant adds instantShipPrice. Its defaults let callers
     * omit the fashion flag and the prices, which then become false and null.
     */
    data class LowestPriceItem(
        val instantShipPrice: Long? = null,
        override val isFashionOrApparel: Boolean = false,
        override val productTemplateId: Long,
        override val itemSize: Float,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?
    ) : OrderNewProduct()

    /**
     * This variant has exactly the base fields. Unlike InstantShipLowestPriceItem, it defaults the
     * fashion flag to false and the prices to null.
     */
    data class NewAndDefectsItem(
        override val isFashionOrApparel: Boolean = false,
        override val productTemplateId: Long,
        override val itemSize: Float,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?
    ) : OrderNewProduct()

    /**
     * No parameter has a default, so every field, including a null price, must be passed
     * explicitly.
     */
    data class FashionPriceItem(
        val instantShipPrice: Long?,
        override val isFashionOrApparel: Boolean,
        override val productTemplateId: Long,
        override val itemSize: Float,
        override val retailPrice: Long?,
        override val lowestPrice: Long?,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?
    ) : OrderNewProduct()

}
