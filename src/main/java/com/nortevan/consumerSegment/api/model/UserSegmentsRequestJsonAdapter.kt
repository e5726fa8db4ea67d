/*
 * Converts UserSegmentsRequest to and from a one-key JSON object holding countryCode. fromJson
 * skips any other key, rejects an explicit null and throws if countryCode never appears. toJson
 * refuses a null request and writes the single key.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [UserSegmentsRequest].
 */
class UserSegmentsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSegmentsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "countryCode"
    )

    override fun fromJson(reader: JsonReader): UserSegmentsRequest {
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is countryCode, the only entry in options; -1 marks an unrecognised name,
            // which is skipped along with its whole value, nested content included.
            when (reader.selectName(options)) {
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCode", "countryCode", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so the whole object has been consumed before a missing
        // countryCode is reported.
        return UserSegmentsRequest(
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode", "countryCode", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSegmentsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    /**
     * The capacity 41 is 21 prefix characters, 19 for UserSegmentsRequest and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserSegmentsRequest").append(')')
    }
}
