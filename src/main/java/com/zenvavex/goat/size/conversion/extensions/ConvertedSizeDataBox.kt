package com.zenvavex.goat.size.conversion.extensions

import com.zenvavex.goat.size.conversion.models.SizeDataEntity

/**
 * Holds the primary and optional secondary size data entries
 * along with their respective display formats for a converted size.
 *
 * @param primarySizeDataEntity The most relevant converted size entry (e.g., user preference).
 * @param primaryDisplayFormat The display format to use for `primarySizeDataEntity`.
 * @param secondarySizeDataEntity Optional second size suggestion.
 * @param secondaryDisplayFormat Optional display format for `secondarySizeDataEntity`.
 */
data class ConvertedSizeDataBox(
    val primarySizeDataEntity: SizeDataEntity?,
    val primaryDisplayFormat: ConvertedSizeDisplayFormat,
    val secondarySizeDataEntity: SizeDataEntity?,
    val secondaryDisplayFormat: ConvertedSizeDisplayFormat?
)
