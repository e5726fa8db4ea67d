/*
 * Holds the lists of selectable categories, brands, countries and sizes alongside the current
 * picks. From the picked country and category, it builds a size key string and logs it through
 * Timber.
 */
package com.zenvavex.goat.sizeselection.domain

import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import timber.log.Timber

data class SizeSelectionInfo(
    val selectableCategories: List<String>,
    val selectableBrands: List<String>,
    val selectableCountries: List<String>,
    val selectableSizes: List<Float>,
    val category: String? = null,
    val brand: String? = null,
    val country: String? = null,
    val size: Float? = null
) {
    // Blank or missing values fall back to the recommended size unit and the "men" category.
    fun getSizeKeyForIndices(): String {
        val country = country?.takeIf { it.isNotBlank() }
            ?: SizeConversionEntity.recommendedSizeUnit
        val category = category?.takeIf { it.isNotBlank() } ?: "men"
        // For example, country "us" with a blank category gives "size_us_men".
        val sizeKey = "size_${country}_${category}"
        Timber.Forest.d("sizeKeyForIndices value requested: $sizeKey")
        return sizeKey
    }
}
