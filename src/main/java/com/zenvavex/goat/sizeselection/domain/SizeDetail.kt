/*
 * Represents one size-selection attribute as a closed set of variants, each pairing a shared
 * description with an optional value: a numeric size, or a brand, category or country string.
 */
package com.zenvavex.goat.sizeselection.domain

sealed class SizeDetail {

    abstract val description: String

    data class Size(
        override val description: String,
        val size: Float?
    ) : SizeDetail()

    data class Brand(
        override val description: String,
        val brand: String?
    ) : SizeDetail()

    data class Category(
        override val description: String,
        val category: String?
    ) : SizeDetail()

    data class Country(
        override val description: String,
        val country: String?
    ) : SizeDetail()
}
