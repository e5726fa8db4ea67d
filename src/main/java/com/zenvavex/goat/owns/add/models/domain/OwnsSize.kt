/*
 * Domain value pairing a numeric size with two display strings and two amount counts.
 */
package com.zenvavex.goat.owns.add.models.domain

data class OwnsSize(
    val size: Float,
    val sizePresentation: String,
    val originalSizePresentation: String,
    val minimumAmount: Int,
    val currentAmount: Int
)
