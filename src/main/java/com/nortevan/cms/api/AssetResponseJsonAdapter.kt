/*
 * Converts AssetResponse to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed name list, decodes its value with an adapter obtained from the Moshi instance at
 * construction, and builds the object after the closing brace. toJson writes every property back
 * under the same keys, in the same order.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssetResponse>() {
    /**
     * The when branches in fromJson match on positions in this list, so reordering or inserting
     * names here shifts which variable each key fills.
     */
    private val options = JsonReader.Options.of(
            "id",
            "type",
            "videoUrl",
            "assetUrl",
            "usdzUrl",
            "usdzName",
            "externalId",
            "uuid",
            "productTemplate"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Serves both required strings, type and videoUrl; nullableStringAdapter below serves the five
     * optional ones.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val nullableStringAdapter =
            moshi.adapter<String?>(String::class.java, emptySet(), "assetUrl")

    private val productTemplateAdapter = moshi.adapter<FeedProductTemplate>(
            FeedProductTemplate::class.java, emptySet(), "productTemplate")

    override fun fromJson(reader: JsonReader): AssetResponse {
        // A null local means the key has not been seen yet; if a key repeats, the later value
        // overwrites the earlier one.
        var id: Int? = null
        var type: String? = null
        var videoUrl: String? = null
        var assetUrl: String? = null
        var usdzUrl: String? = null
        var usdzName: String? = null
        var externalId: String? = null
        var uuid: String? = null
        var productTemplate: FeedProductTemplate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list; for
            // example "uuid" gives 7 and "extra" gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // separately from the key being absent, which is caught after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    videoUrl =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
                }
                3 -> {
                    // Optional keys accept null directly, so an explicit null and a missing key
                    // both leave the property null.
                    assetUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    usdzUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    usdzName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    productTemplate = productTemplateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "productTemplate", "productTemplate", reader)
                }
                -1 -> {
                    // Unknown keys are consumed, name then value, so the reader stays aligned and
                    // the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required property still null here was never present in the object, so
        // missingProperty reports it; optional ones pass through as null.
        return AssetResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
                assetUrl = assetUrl,
                usdzUrl = usdzUrl,
                usdzName = usdzName,
                externalId = externalId,
                uuid = uuid,
                productTemplate = productTemplate
                        ?: throw Util.missingProperty("productTemplate", "productTemplate", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AssetResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("assetUrl")
        nullableStringAdapter.toJson(writer, value_.assetUrl)
        writer.name("usdzUrl")
        nullableStringAdapter.toJson(writer, value_.usdzUrl)
        writer.name("usdzName")
        nullableStringAdapter.toJson(writer, value_.usdzName)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("productTemplate")
        productTemplateAdapter.toJson(writer, value_.productTemplate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssetResponse)"
}
