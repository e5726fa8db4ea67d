/*
 * Serializable size entry with an optional display label, and a stock flag that defaults to false.
 */
package com.nortevan.buybar.models.responses

import java.io.Serializable

data class BuyBarSizeStockStatus (
    val size: String,
    val presentationSize: String?,
    val inStock: Boolean = false,
): Serializable
