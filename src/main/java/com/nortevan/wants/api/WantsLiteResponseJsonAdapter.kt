/*
 * Converts between a JSON object holding a single "wants" array and WantsLiteResponse. The list
 * adapter is built once from Moshi as List<WantLiteResponse> and reused for both directions.
 * Reading skips every other key and requires "wants" to be present and non-null. Writing emits
 * only that one key.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WantsLiteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WantsLiteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wants")
    private val wantsAdapter: JsonAdapter<List<WantLiteResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            WantLiteResponse::class.java,
        ),
        emptySet(),
        "wants",
    )

    override fun fromJson(reader: JsonReader): WantsLiteResponse {
        var wants: List<WantLiteResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A "wants": null value fails here with unexpectedNull. An empty array is accepted
                // and gives an empty list.
                0 -> {
                    wants = this.wantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wants",
                        "wants",
                        reader,
                    )
                }
                -1 -> {
                    // An unknown key's name is not consumed by selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after the object is closed, so {} reads through and then fails with
        // missingProperty.
        if (wants == null) throw Util.missingProperty("wants", "wants", reader)

        return WantsLiteResponse(
            wants = wants,
        )
    }

    override fun toJson(writer: JsonWriter, value: WantsLiteResponse?) {
        writeWantsLiteResponse(writer, value)
    }

    fun writeWantsLiteResponse(writer: JsonWriter, value: WantsLiteResponse?) {
        // A null root is refused; callers must use nullSafe to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("wants")
        this.wantsAdapter.toJson(writer, value.wants)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"WantsLiteResponse"})"
}
