/*
 * Holds a two-level string-keyed map of SizeMetaEntity lists, and companion defaults for brand,
 * gender and unit.
 */
package com.zenvavex.goat.size.conversion.models

class SizeConversionEntity(
    val genderToBrandMaps: Map<String, Map<String, List<SizeMetaEntity>>>
) {
    companion object {
        /**
         * Mutable companion state shared by every instance; starts as "us" until the setter
         * replaces it.
         */
        var recommendedSizeUnit = DEFAULT_SIZE_UNIT

        fun setRecommendedSizeunit(unit: String) { recommendedSizeUnit = unit}
        const val DEFAULT_SIZE_BRAND = "default"
        const val DEFAULT_SIZE_GENDER = "men"
        const val DEFAULT_SIZE_UNIT = "us"
    }
}
