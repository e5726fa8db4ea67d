/*
 * Converts between a JSON object of three integer counts and SavesCountResponse with Moshi's
 * streaming API. fromJson matches keys through the options table and keeps each value in a local.
 * It builds the object only after endObject, so all three keys are required. toJson writes them
 * back in a fixed order through one shared Int adapter.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SavesCountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavesCountResponse>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wantsCount", "ownsCount",
        "totalCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "wantsCount")

    /**
     * Capacity 40 equals the output length: 21 prefix characters, 18 for the type name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SavesCountResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SavesCountResponse {
        var wantsCount: Int? = null
        var ownsCount: Int? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here, and a repeated key keeps its last
                // value.
                0 -> wantsCount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("wantsCount", "wantsCount", reader)
                1 -> ownsCount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ownsCount", "ownsCount", reader)
                2 -> totalCount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("totalCount", "totalCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so missingProperty throws; an object with only
        // wantsCount and ownsCount is rejected.
        return SavesCountResponse(
            wantsCount = wantsCount ?: throw Util.missingProperty("wantsCount", "wantsCount",
                reader),
            ownsCount = ownsCount ?: throw Util.missingProperty("ownsCount", "ownsCount", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SavesCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wantsCount")
        intAdapter.toJson(writer, value_.wantsCount)
        writer.name("ownsCount")
        intAdapter.toJson(writer, value_.ownsCount)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
