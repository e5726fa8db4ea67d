/*
 * Pairs a display string with its Float size value; data-class equality compares both.
 */
package com.zenvavex.goat.size.conversion.models.request

data class SizeOption(val presentation: String, val value: Float)
