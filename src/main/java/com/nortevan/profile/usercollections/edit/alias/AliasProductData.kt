/*
 * Serializable product wrapper with two variants: an owned product, or a stored product that also
 * records whether it is shipping.
 */
package com.nortevan.profile.usercollections.edit.alias

import com.nortevan.producttemplate.product.Product
import java.io.Serializable

sealed interface AliasProductData : Serializable {

    val product: Product

    @JvmInline
    value class Own(override val product: Product) : AliasProductData

    data class Storage(
        override val product: Product,
        val isShipping: Boolean,
    ) : AliasProductData
}
