/*
 * Carries one size option's cartability for standard and instant-ship, each with an optional
 * not-cartable reason, plus whether it's already carted.
 */
package com.nortevan.producttemplate.buybar.model

import com.nortevan.producttemplate.ProductTemplate

data class CartableData(
    val sizeOption: ProductTemplate.Size?,
    val isCartable: Boolean,
    val isInstantShipCartable: Boolean?,
    val stvNotCartableReason: String?,
    val instantShipNotCartableReason: String?,
    val isItemInCart: Boolean
)
