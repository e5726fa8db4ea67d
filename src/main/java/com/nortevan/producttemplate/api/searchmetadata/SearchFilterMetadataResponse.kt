/*
 * Models a JSON payload whose only top-level key holds search filter metadata, decoded through
 * Moshi-generated adapters. Sort options and the price and year buckets arrive as JSON arrays.
 * Gender, condition, color and brand entries arrive as JSON objects keyed by string, so each key
 * becomes a map key rather than a field of the entry class. Property names are in snake_case
 * because they must match the JSON keys exactly.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFilterMetadataResponse(
    val filter_metadata: FilterMetadataResponse,
) {
    @JsonClass(generateAdapter = true)
    data class FilterMetadataResponse(
        val sort_filter_results: List<SortFilterResponse>,
        val sort_filter_calendar: List<SortFilterResponse>,
        val gender: Map<String, GenderFilterResponse>,
        val price_buckets: List<BucketResponse>,
        val product_condition: Map<String, ConditionFilterResponse>,
        val color: Map<String, ColorFilterResponse>,
        val year_buckets: List<BucketResponse>,
        val brand: Map<String, BrandFilterResponse>,
    ) {
        /**
         * Used by both sort lists; the three filter_* fields are nullable, so an entry may carry
         * only a display name and a sort type.
         */
        @JsonClass(generateAdapter = true)
        data class SortFilterResponse(
            val display_name: String,
            val sort_type: String,
            val filter_field: String?,
            val filter_operation: String?,
            val filter_value: String?,
        )

        @JsonClass(generateAdapter = true)
        data class GenderFilterResponse(
            val display_name: String,
        )

        /**
         * Used by price_buckets and year_buckets; range must be present as a list, but its length
         * is not checked here.
         */
        @JsonClass(generateAdapter = true)
        data class BucketResponse(
            val display_name: String,
            val range: List<Int>,
            val sort_type: String?,
            val filter_field: String?,
            val filter_operation: String?,
        )

        @JsonClass(generateAdapter = true)
        data class ConditionFilterResponse(
            val display_name: String,
            val description: String,
        )

        @JsonClass(generateAdapter = true)
        data class ColorFilterResponse(
            val hex: String,
            val image_url_mobile: String?,
        )

        /**
         * Both fields are nullable, so a brand entry may carry neither value.
         */
        @JsonClass(generateAdapter = true)
        data class BrandFilterResponse(
            val year: String?,
            val location: String?,
        )
    }
}
