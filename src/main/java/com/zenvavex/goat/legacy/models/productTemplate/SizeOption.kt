/*
 * Pairs a size's display text with its numeric value.
 */
package com.zenvavex.goat.legacy.models.productTemplate

data class SizeOption(
    val presentation: String,
    val value: Float
)
