/*
 * Converts the filter metadata object of a search metadata response between JSON and
 * FilterMetadataResponse using Moshi. The constructor builds one name table and six delegate
 * adapters from the Moshi instance. fromJson walks the object key by key and hands each known
 * key's value to its delegate; only after the closing brace does it check that all eight
 * properties arrived. toJson casts the untyped value and passes it to writeValue, which emits all
 * eight keys in a fixed order through the same delegates. Two delegates serve two keys each, so
 * the element types of those paired lists must stay matched.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.nortevan.producttemplate.api.searchmetadata.SearchFilterMetadataResponse.FilterMetadataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Typed as JsonAdapter<Any?>, so callers get untyped values back. The casts happen inside toJson
 * and inside each fromJson branch.
 */
class SearchFilterMetadataResponse_FilterMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * selectName returns the position of a key in this table, so the order of names here fixes the
     * numbers matched in fromJson: sort_filter_results is 0 and brand is 7. Reordering one side
     * without the other sends values into the wrong variables.
     */
    private val options: JsonReader.Options
    /**
     * Read and written for both sort_filter_results and sort_filter_calendar, since both hold
     * lists of SortFilterResponse.
     */
    private val sortFilterListAdapter: JsonAdapter<Any?>
    private val genderAdapter: JsonAdapter<Any?>
    /**
     * Shared by price_buckets and year_buckets, because both are lists of BucketResponse.
     */
    private val bucketListAdapter: JsonAdapter<Any?>
    private val productConditionAdapter: JsonAdapter<Any?>
    private val colorAdapter: JsonAdapter<Any?>
    private val brandAdapter: JsonAdapter<Any?>
    init {
        val newOptions = JsonReader.Options.of("sort_filter_results", "sort_filter_calendar", "gender",
                        "price_buckets", "product_condition", "color", "year_buckets", "brand")
        options = newOptions
        // Each lookup requests a parameterized List or Map type. The adapters for the nested
        // response classes are therefore resolved once here, not on each call.
        val newSortFilterListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterMetadataResponse.SortFilterResponse::class.java),
                        emptySet(), "sort_filter_results")
        sortFilterListAdapter = newSortFilterListAdapter
        val newGenderAdapter: JsonAdapter<Any?> =
                moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, FilterMetadataResponse.GenderFilterResponse::class.java),
                        emptySet(), "gender")
        genderAdapter = newGenderAdapter
        val newBucketListAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterMetadataResponse.BucketResponse::class.java), emptySet(),
                        "price_buckets")
        bucketListAdapter = newBucketListAdapter
        val newProductConditionAdapter: JsonAdapter<Any?> =
                moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, FilterMetadataResponse.ConditionFilterResponse::class.java),
                        emptySet(), "product_condition")
        productConditionAdapter = newProductConditionAdapter
        val newColorAdapter: JsonAdapter<Any?> =
                moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, FilterMetadataResponse.ColorFilterResponse::class.java),
                        emptySet(), "color")
        colorAdapter = newColorAdapter
        val newBrandAdapter: JsonAdapter<Any?> =
                moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, FilterMetadataResponse.BrandFilterResponse::class.java),
                        emptySet(), "brand")
        brandAdapter = newBrandAdapter
    }

    override fun toJson(writer: JsonWriter, `value_`: Any?) {
        // A value that is not a FilterMetadataResponse fails this cast with ClassCastException
        // before anything is written.
        writeValue(writer, `value_` as FilterMetadataResponse?)
    }

    override fun fromJson(reader: JsonReader): FilterMetadataResponse {
        // Fails unless the next token is an object start. The matching endObject below is needed
        // to leave the reader positioned after this object.
        reader.beginObject()
        var sortFilterResults: List<FilterMetadataResponse.SortFilterResponse>? = null
        var sortFilterCalendar: List<FilterMetadataResponse.SortFilterResponse>? = null
        var gender: Map<String, FilterMetadataResponse.GenderFilterResponse>? = null
        var priceBuckets: List<FilterMetadataResponse.BucketResponse>? = null
        var productCondition: Map<String, FilterMetadataResponse.ConditionFilterResponse>? = null
        var color: Map<String, FilterMetadataResponse.ColorFilterResponse>? = null
        var yearBuckets: List<FilterMetadataResponse.BucketResponse>? = null
        var brand: Map<String, FilterMetadataResponse.BrandFilterResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // -1 means the name is not in the table and has not been consumed. Both the name
                // and its whole value, including nested arrays or objects, are skipped to keep the
                // reader aligned.
                reader.skipName()
                reader.skipValue()
                continue
            }
            0 -> {
                // A repeated key is read again, and the later value replaces the earlier one.
                sortFilterResults =
                        sortFilterListAdapter.fromJson(reader) as List<FilterMetadataResponse.SortFilterResponse>?
                if (sortFilterResults == null) {
                    // An explicit JSON null for a required key fails here at once, instead of
                    // being treated as absent. The error names the key and the reader path.
                    throw Util.unexpectedNull("sort_filter_results", "sort_filter_results", reader)
                }
            }
            1 -> {
                sortFilterCalendar =
                        sortFilterListAdapter.fromJson(reader) as List<FilterMetadataResponse.SortFilterResponse>?
                if (sortFilterCalendar == null) {
                    throw Util.unexpectedNull("sort_filter_calendar", "sort_filter_calendar",
                                    reader)
                }
            }
            2 -> {
                gender =
                        genderAdapter.fromJson(reader) as Map<String,FilterMetadataResponse.GenderFilterResponse>?
                if (gender == null) {
                    throw Util.unexpectedNull("gender", "gender", reader)
                }
            }
            3 -> {
                priceBuckets =
                        bucketListAdapter.fromJson(reader) as List<FilterMetadataResponse.BucketResponse>?
                if (priceBuckets == null) {
                    throw Util.unexpectedNull("price_buckets", "price_buckets", reader)
                }
            }
            4 -> {
                productCondition =
                        productConditionAdapter.fromJson(reader)
                                as Map<String,FilterMetadataResponse.ConditionFilterResponse>?
                if (productCondition == null) {
                    throw Util.unexpectedNull("product_condition", "product_condition",
                                    reader)
                }
            }
            5 -> {
                color =
                        colorAdapter.fromJson(reader) as Map<String,FilterMetadataResponse.ColorFilterResponse>?
                if (color == null) {
                    throw Util.unexpectedNull("color", "color", reader)
                }
            }
            6 -> {
                yearBuckets =
                        bucketListAdapter.fromJson(reader) as List<FilterMetadataResponse.BucketResponse>?
                if (yearBuckets == null) {
                    throw Util.unexpectedNull("year_buckets", "year_buckets", reader)
                }
            }
            7 -> {
                brand =
                        brandAdapter.fromJson(reader) as Map<String,FilterMetadataResponse.BrandFilterResponse>?
                if (brand == null) {
                    throw Util.unexpectedNull("brand", "brand", reader)
                }
            }
            else -> continue
            }
        }
        // Closes the object before the presence checks, so every key has been seen before any
        // missing one is reported.
        reader.endObject()
        // Keys that never appeared are still null here. Checks run in declaration order, so if
        // both gender and brand are missing, only gender is reported.
        if (sortFilterResults == null) {
            throw Util.missingProperty("sort_filter_results", "sort_filter_results", reader)
        }
        if (sortFilterCalendar == null) {
            throw Util.missingProperty("sort_filter_calendar", "sort_filter_calendar",
                            reader)
        }
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", reader)
        }
        if (priceBuckets == null) {
            throw Util.missingProperty("price_buckets", "price_buckets", reader)
        }
        if (productCondition == null) {
            throw Util.missingProperty("product_condition", "product_condition", reader)
        }
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        if (yearBuckets == null) {
            throw Util.missingProperty("year_buckets", "year_buckets", reader)
        }
        if (brand == null) {
            throw Util.missingProperty("brand", "brand", reader)
        }
        // Reached only when all eight values were read and are non-null.
        return FilterMetadataResponse(
                sort_filter_results = sortFilterResults,
                sort_filter_calendar = sortFilterCalendar,
                gender = gender,
                price_buckets = priceBuckets,
                product_condition = productCondition,
                color = color,
                year_buckets = yearBuckets,
                brand = brand
                )
    }

    /**
     * Writes every key, always in options order, with no skipping. Each value goes to the same
     * delegate used for reading, so the output has the shape fromJson expects.
     */
    fun writeValue(writer: JsonWriter, `value_`: FilterMetadataResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort_filter_results")
        sortFilterListAdapter.toJson(writer, `value_`.sort_filter_results)
        writer.name("sort_filter_calendar")
        sortFilterListAdapter.toJson(writer, `value_`.sort_filter_calendar)
        writer.name("gender")
        genderAdapter.toJson(writer, `value_`.gender)
        writer.name("price_buckets")
        bucketListAdapter.toJson(writer, `value_`.price_buckets)
        writer.name("product_condition")
        productConditionAdapter.toJson(writer, `value_`.product_condition)
        writer.name("color")
        colorAdapter.toJson(writer, `value_`.color)
        writer.name("year_buckets")
        bucketListAdapter.toJson(writer, `value_`.year_buckets)
        writer.name("brand")
        brandAdapter.toJson(writer, `value_`.brand)
        writer.endObject()
    }

    /**
     * Capacity 73 is the exact length: 21 characters for the prefix, 51 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
            append("GeneratedJsonAdapter(").append("SearchFilterMetadataResponse.FilterMetadataResponse")
                .append(')') }
}
