/*
 * Converts ListMasksRequest to and from JSON with one nullable field, paginationToken. Unlike the
 * required-field adapters, it has no unexpected-null or missing-property checks, so any object,
 * including an empty one, parses.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListMasksRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListMasksRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paginationToken")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "paginationToken")

    override fun fromJson(reader: JsonReader): ListMasksRequest {
        var _reader = reader
        var paginationToken: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A null from the adapter is stored as is. A repeated key keeps the last value.
                0 -> paginationToken = stringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // If the key never appeared, the token stays null.
        return ListMasksRequest(
                paginationToken = paginationToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListMasksRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paginationToken")
        // The name is always passed to the writer, whether or not the token is null.
        stringAdapter.toJson(writer, value_.paginationToken)
        writer.endObject()
    }

    /**
     * 38 is 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ListMasksRequest").append(')')
        }
}
