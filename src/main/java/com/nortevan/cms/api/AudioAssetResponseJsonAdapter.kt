/*
 * Converts AudioAssetResponse to and from JSON with Moshi, reading the key imageFileName into
 * fileName and writing it back under that key. It follows the same loop as the asset adapter:
 * match names by index, decode, skip unknown keys, then reject any required value that is null or
 * missing.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AudioAssetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AudioAssetResponse>() {
    /**
     * Indices 0 to 2 here drive the when branches below; the JSON key is imageFileName, not
     * fileName.
     */
    private val options = JsonReader.Options.of("id", "imageFileName", "url")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")
    /**
     * One string adapter decodes both fileName and url.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fileName")

    override fun fromJson(reader: JsonReader): AudioAssetResponse {
        var id: Int? = null
        var fileName: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // Errors for this field name the property fileName and the JSON key imageFileName,
                // so a message shows both.
                1 -> {
                    fileName =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("fileName", "imageFileName", reader)
                }
                2 -> {
                    url =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties are required: a key never seen leaves its local null and fails here
        // with missingProperty.
        return AudioAssetResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                fileName = fileName ?: throw Util.missingProperty("fileName", "imageFileName", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AudioAssetResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        // Written under imageFileName so the output reads back through fromJson.
        writer.name("imageFileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AudioAssetResponse)"
}
