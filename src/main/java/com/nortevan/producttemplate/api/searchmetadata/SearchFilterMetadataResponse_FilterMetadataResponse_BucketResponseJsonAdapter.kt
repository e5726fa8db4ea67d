/*
 * Converts one bucket entry, used for both price and year buckets, between JSON and
 * BucketResponse. display_name and range are required, and fromJson rejects either one when it is
 * null or missing. sort_type, filter_field and filter_operation are optional strings that stay
 * null when absent. Unknown keys are skipped, and writeValue emits all five keys in table order.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.nortevan.producttemplate.api.searchmetadata.SearchFilterMetadataResponse.FilterMetadataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchFilterMetadataResponse_FilterMetadataResponse_BucketResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    private val options: JsonReader.Options
    private val displayNameAdapter: JsonAdapter<Any?>
    private val rangeAdapter: JsonAdapter<Any?>
    /**
     * Shared by the three optional keys: sort_type, filter_field and filter_operation.
     */
    private val stringAdapter: JsonAdapter<Any?>
    init {
        val newOptions = JsonReader.Options.of("display_name", "range", "sort_type", "filter_field",
                        "filter_operation")
        options = newOptions
        val newDisplayNameAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "display_name")
        displayNameAdapter = newDisplayNameAdapter
        // range is read as a list of boxed Integer elements. A non-integer number in the array
        // fails inside this delegate, not in this class.
        val newRangeAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java), emptySet(), "range")
        rangeAdapter = newRangeAdapter
        val newStringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "sort_type")
        stringAdapter = newStringAdapter
    }

    override fun toJson(writer: JsonWriter, `value_`: Any?) {
        writeValue(writer, `value_` as FilterMetadataResponse.BucketResponse?)
    }

    override fun fromJson(reader: JsonReader): FilterMetadataResponse.BucketResponse {
        reader.beginObject()
        var displayName: String? = null
        var range: List<Int>? = null
        var sortType: String? = null
        var filterField: String? = null
        var filterOperation: String? = null
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the names in options, so display_name is 0 and
            // filter_operation is 4.
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
                continue
            }
            0 -> {
                displayName = displayNameAdapter.fromJson(reader) as String?
                if (displayName == null) {
                    throw Util.unexpectedNull("display_name", "display_name", reader)
                }
            }
            1 -> {
                // The list is not checked for length or order, so [] or a single value passes as
                // long as it is not null.
                range = rangeAdapter.fromJson(reader) as List<Int>?
                if (range == null) {
                    throw Util.unexpectedNull("range", "range", reader)
                }
            }
            // The optional keys accept JSON null, and if a key is repeated they keep the last
            // value seen.
            2 -> sortType = stringAdapter.fromJson(reader) as String?
            3 -> filterField = stringAdapter.fromJson(reader) as String?
            4 -> filterOperation = stringAdapter.fromJson(reader) as String?
            else -> continue
            }
        }
        reader.endObject()
        // Missing required keys are reported after the object closes, display_name before range.
        // For {"range":[0,50]} the error names display_name.
        if (displayName == null) {
            throw Util.missingProperty("display_name", "display_name", reader)
        }
        if (range == null) {
            throw Util.missingProperty("range", "range", reader)
        }
        return FilterMetadataResponse.BucketResponse(display_name = displayName, range = range,
                        sort_type = sortType, filter_field = filterField, filter_operation = filterOperation)
    }

    fun writeValue(writer: JsonWriter, `value_`: FilterMetadataResponse.BucketResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        displayNameAdapter.toJson(writer, `value_`.display_name)
        writer.name("range")
        // range is written through the same list adapter used for reading, so a written bucket
        // keeps the shape fromJson expects.
        rangeAdapter.toJson(writer, `value_`.range)
        writer.name("sort_type")
        stringAdapter.toJson(writer, `value_`.sort_type)
        writer.name("filter_field")
        stringAdapter.toJson(writer, `value_`.filter_field)
        writer.name("filter_operation")
        stringAdapter.toJson(writer, `value_`.filter_operation)
        writer.endObject()
    }

    /**
     * Capacity 88 equals 21 prefix characters, 66 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(88) {
            append("GeneratedJsonAdapter(").append("SearchFilterMetadataResponse.FilterMetadataResponse.BucketResponse")
                .append(')') }
}
