/*
 * Reads and writes BrandFilterResponse, an object with optional year and location strings.
 * fromJson accepts either key in any order and skips unknown keys. It builds the result with null
 * for any key that is absent or null, and writeValue always emits both keys.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.nortevan.producttemplate.api.searchmetadata.SearchFilterMetadataResponse.FilterMetadataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchFilterMetadataResponse_FilterMetadataResponse_BrandFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    private val options: JsonReader.Options
    /**
     * One String adapter serves both year and location. Nothing here rejects null, so either value
     * may be null.
     */
    private val yearAdapter: JsonAdapter<Any?>
    init {
        val newOptions = JsonReader.Options.of("year", "location")
        options = newOptions
        val newYearAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "year")
        yearAdapter = newYearAdapter
    }

    override fun toJson(writer: JsonWriter, `value_`: Any?) {
        // Casts the untyped value; any other type throws ClassCastException.
        writeValue(writer, `value_` as FilterMetadataResponse.BrandFilterResponse?)
    }

    override fun fromJson(reader: JsonReader): FilterMetadataResponse.BrandFilterResponse {
        reader.beginObject()
        var year: String? = null
        var location: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
                continue
            }
            0 -> {
                year = yearAdapter.fromJson(reader) as String?
            }
            1 -> {
                location = yearAdapter.fromJson(reader) as String?
            }
            else -> continue
            }
        }
        reader.endObject()
        // There are no required keys, so even an empty object {} yields a result with both fields
        // null.
        return FilterMetadataResponse.BrandFilterResponse(year = year, location = location)
    }

    fun writeValue(writer: JsonWriter, `value_`: FilterMetadataResponse.BrandFilterResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, `value_`.year)
        writer.name("location")
        yearAdapter.toJson(writer, `value_`.location)
        writer.endObject()
    }

    /**
     * Capacity 93: 21 for the prefix, 71 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(93) {
            append("GeneratedJsonAdapter(").append("SearchFilterMetadataResponse.FilterMetadataResponse.BrandFilterResponse")
                .append(')') }
}
