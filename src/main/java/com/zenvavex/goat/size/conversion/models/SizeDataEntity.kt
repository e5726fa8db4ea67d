/*
 * Holds one size with its gender and unit; data-class equality compares all three.
 */
package com.zenvavex.goat.size.conversion.models

data class SizeDataEntity(val size: Float, val gender: String, val unit: String)
