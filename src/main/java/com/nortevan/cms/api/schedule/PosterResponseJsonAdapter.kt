/*
 * Converts PosterResponse to and from JSON by hand with Moshi. Three nullable element adapters are
 * built once from the Moshi instance and reused for every field of matching type. fromJson matches
 * each incoming key by its index in options and collects values into locals, then builds the
 * object. toJson always writes the eight keys in a fixed order.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PosterResponse>() {

    /**
     * The order of these names fixes the indices that selectName returns, so it must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "type", "url", "aspect", "thumbUrl", "smallUrl", "mediumUrl", "largeUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "id"
    )

    /**
     * One adapter serves all six string fields, because they share the same nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "type"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType, emptySet(), "aspect"
    )

    override fun fromJson(reader: JsonReader): PosterResponse {
        // Locals start as null, so any key that is absent from the input leaves its field null.
        var id: Int? = null
        var type: String? = null
        var url: String? = null
        var aspect: Float? = null
        var thumbUrl: String? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var largeUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. An explicit JSON null
            // is accepted for every field.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> aspect = nullableFloatAdapter.fromJson(reader)
                4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
                5 -> smallUrl = nullableStringAdapter.fromJson(reader)
                6 -> mediumUrl = nullableStringAdapter.fromJson(reader)
                7 -> largeUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PosterResponse(
            id = id,
            type = type,
            url = url,
            aspect = aspect,
            thumbUrl = thumbUrl,
            smallUrl = smallUrl,
            mediumUrl = mediumUrl,
            largeUrl = largeUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: PosterResponse?) {
        // This adapter rejects a null top-level value; nullSafe() is the wrapper for writing
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still go through writer.name, and the writer's serializeNulls setting
        // decides whether those pairs are dropped.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("aspect")
        nullableFloatAdapter.toJson(writer, value.aspect)

        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, value.thumbUrl)

        writer.name("smallUrl")
        nullableStringAdapter.toJson(writer, value.smallUrl)

        writer.name("mediumUrl")
        nullableStringAdapter.toJson(writer, value.mediumUrl)

        writer.name("largeUrl")
        nullableStringAdapter.toJson(writer, value.largeUrl)

        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming PosterResponse, for debugging output.
        return buildString(36) { append("GeneratedJsonAdapter(").append("PosterResponse").append(')') }
    }
}
