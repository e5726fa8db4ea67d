/*
 * Serializable model of a surprise drop as the buy bar shows it.
 */
package com.nortevan.buybar.models.responses

import com.nortevan.dropflow.LocalizedCurrency
import java.io.Serializable

/**
 * Only surpriseDropId and sizeDescription lack defaults; the other fields default to empty, zero,
 * false or null.
 */
data class BuyBarDropDataItem(
    val surpriseDropId: String,
    val productTemplateSlug: String = "",
    val sizeDescription: String,
    val sizeStockStatuses: List<BuyBarSizeStockStatus> = listOf(),
    val priceCents: Long = 0L,
    val availableSizes: List<String> = listOf(),
    val soldOut: Boolean = false,
    val limitOnePerUser: Boolean = false,
    val price: LocalizedCurrency? = null,
    val userPrice: LocalizedCurrency? = null
) : Serializable
