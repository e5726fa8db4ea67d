/*
 * Holds one size with its display texts and whether the user wants it.
 */
package com.zenvavex.goat.wants.add.models.domain

data class WantsSize(val size: Float,
                     val sizePresentation: String,
                     val originalSizePresentation:String,
                     val isWant: Boolean,
)
