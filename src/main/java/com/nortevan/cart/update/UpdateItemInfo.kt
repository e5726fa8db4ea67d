/*
 * Describes one cart item in an update: its display details, removal reason and price change.
 */
package com.nortevan.cart.update

import com.nortevan.cart.RemoveReason
import com.nortevan.producttemplate.ItemDetailCondition
import com.nortevan.producttemplate.PackagingCondition

/**
 * Prices come both as nullable display strings and as nullable integer amounts, one localized and
 * one in USD.
 */
data class UpdateItemInfo(
    val id: String,
    val name: String,
    val size: String,
    val itemCondition: ItemDetailCondition?,
    val packagingCondition: PackagingCondition?,
    val imageUrl: String,
    val removeReason: RemoveReason,
    val previousPrice: String?,
    val newPrice: String?,
    val localizedNewPriceAmount: Int?,
    val newPriceAmountUSD: Int?,
    val isFashionProduct: Boolean
)
