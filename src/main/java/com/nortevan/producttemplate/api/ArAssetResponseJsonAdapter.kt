/*
 * Converts between JSON objects and ArAssetResponse with Moshi. fromJson streams the object's
 * names, matches each against a fixed options table, reads the three string fields through one
 * shared String adapter, and skips unknown names. toJson writes the same three names in a fixed
 * order. Both a JSON null for any field and a field absent from the object end in an exception
 * built by Util.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArAssetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArAssetResponse>() {
    /**
     * selectName returns a position in this list, so the cases 0, 1 and 2 in fromJson must match
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("darkVideoUrl", "lightVideoUrl",
        "externalSdkId")

    /**
     * One String adapter serves all three fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "darkVideoUrl")

    override fun fromJson(reader: JsonReader): ArAssetResponse {
        var darkVideoUrl: String? = null
        var lightVideoUrl: String? = null
        var externalSdkId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> darkVideoUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("darkVideoUrl", "darkVideoUrl", reader)
                1 -> lightVideoUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lightVideoUrl", "lightVideoUrl", reader)
                2 -> externalSdkId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("externalSdkId", "externalSdkId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local is still null here only when its name never appeared, so a missing field fails
        // after the whole object has been read.
        return ArAssetResponse(
            darkVideoUrl = darkVideoUrl ?: throw Util.missingProperty("darkVideoUrl",
                    "darkVideoUrl", reader),
            lightVideoUrl = lightVideoUrl ?: throw Util.missingProperty("lightVideoUrl",
                    "lightVideoUrl", reader),
            externalSdkId = externalSdkId ?: throw Util.missingProperty("externalSdkId",
                    "externalSdkId", reader)
        )
    }

    /**
     * A null value is rejected rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ArAssetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("darkVideoUrl")
        stringAdapter.toJson(writer, value_.darkVideoUrl)
        writer.name("lightVideoUrl")
        stringAdapter.toJson(writer, value_.lightVideoUrl)
        writer.name("externalSdkId")
        stringAdapter.toJson(writer, value_.externalSdkId)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the built text: 21 for "GeneratedJsonAdapter(", 15 for
     * "ArAssetResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArAssetResponse").append(')')
    }
}
