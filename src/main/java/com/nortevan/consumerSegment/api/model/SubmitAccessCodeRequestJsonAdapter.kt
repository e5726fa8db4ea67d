/*
 * Reads and writes SubmitAccessCodeRequest as a JSON object, using the key names in options and
 * one String adapter shared by both fields. fromJson fills nullable locals as keys arrive in any
 * order and builds the request only after the object is closed. toJson writes both keys in a fixed
 * order.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [SubmitAccessCodeRequest].
 */
class SubmitAccessCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitAccessCodeRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "segmentId",
        "accessCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "segmentId"
    )

    override fun fromJson(reader: JsonReader): SubmitAccessCodeRequest {
        var segmentId: String? = null
        var accessCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for segmentId, 1 for accessCode) or
            // -1 for any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> segmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "segmentId", "segmentId", reader
                )
                1 -> accessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessCode", "accessCode", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and fails as a missing property, unlike an
        // explicit JSON null, which is rejected inside the loop.
        return SubmitAccessCodeRequest(
            segmentId = segmentId ?: throw Util.missingProperty(
                "segmentId", "segmentId", reader
            ),
            accessCode = accessCode ?: throw Util.missingProperty(
                "accessCode", "accessCode", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitAccessCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segmentId")
        stringAdapter.toJson(writer, value.segmentId)
        writer.name("accessCode")
        stringAdapter.toJson(writer, value.accessCode)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact output length: 21 prefix characters, 23 for the class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SubmitAccessCodeRequest").append(')')
    }
}
