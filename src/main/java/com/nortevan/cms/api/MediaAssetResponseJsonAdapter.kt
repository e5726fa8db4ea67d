/*
 * Converts a media asset between JSON and MediaAssetResponse with Moshi. fromJson walks the object
 * key by key, matching names against options and handing each value to a field adapter built once
 * in the constructor, and toJson writes the six properties back in the same order. id, type, url
 * and aspect must be present and non-null, while thumbUrl and poster may be null or absent, and
 * poster is itself a nested asset object.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaAssetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAssetResponse>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order; an unmatched key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "url",
        "thumbUrl",
        "aspect",
        "poster",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Same String type as stringAdapter, but typed nullable so a JSON null can be stored in
     * thumbUrl without a check.
     */
    private val thumbUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "thumbUrl",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "aspect",
    )

    /**
     * Parses the nested poster object, so one asset can contain another; a null result is kept as
     * is.
     */
    private val mediaAssetAdapter: JsonAdapter<MediaAssetResponse?> = moshi.adapter(
        MediaAssetResponse::class.java,
        emptySet(),
        "poster",
    )

    override fun fromJson(reader: JsonReader): MediaAssetResponse {
        // Locals start null so that after the loop a null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        var id: Int? = null
        var type: String? = null
        var url: String? = null
        var thumbUrl: String? = null
        var aspect: Double? = null
        var poster: MediaAssetResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // separate from the missingProperty error raised after the loop when the key
                    // is absent.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                3 -> thumbUrl = thumbUrlAdapter.fromJson(reader)
                4 -> {
                    aspect = doubleAdapter.fromJson(reader)
                    if (aspect == null) {
                        throw Util.unexpectedNull("aspect", "aspect", reader)
                    }
                }
                5 -> poster = mediaAssetAdapter.fromJson(reader)
                -1 -> {
                    // The name and value of an unknown key are both consumed so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":3,"type":"image","url":"u","aspect":1.5} builds an asset with thumbUrl
        // and poster null, while leaving out aspect makes this step throw.
        return MediaAssetResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            thumbUrl = thumbUrl,
            aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader),
            poster = poster,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaAssetResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // Names are written even when thumbUrl or poster is null; whether the null is emitted is
        // left to the writer's settings.
        writer.name("thumbUrl")
        thumbUrlAdapter.toJson(writer, value.thumbUrl)
        writer.name("aspect")
        doubleAdapter.toJson(writer, value.aspect)
        writer.name("poster")
        mediaAssetAdapter.toJson(writer, value.poster)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MediaAssetResponse").append(')')
    }
}
