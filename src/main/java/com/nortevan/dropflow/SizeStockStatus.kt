/*
 * Holds one size's labels and whether that size is in stock.
 */
package com.nortevan.dropflow

data class SizeStockStatus(
    val size: String,
    val presentationSize: String?,
    val inStock: Boolean
)
