/*
 * Reads and writes CommunityMaskResponse JSON with Moshi, matching keys by index into options,
 * skipping unknown keys and requiring both slug and imageUrl.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityMaskResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityMaskResponse>() {
    /**
     * Index 0 is slug and index 1 is imageUrl, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("slug", "imageUrl")

    /**
     * One adapter serves both fields because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CommunityMaskResponse {
        reader.beginObject()
        var slug: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null read for either key throws through unexpectedNull rather than waiting for
                // the final check.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null, so missingProperty throws; for
        // example, {"slug":"a"} fails on imageUrl.
        return CommunityMaskResponse(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommunityMaskResponse?,
    ) {
        // Null objects are rejected; wrap the adapter with nullSafe to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CommunityMaskResponse"})"
}
