/*
 * Converts SubmitDropCaptchaResponse to and from a JSON object for Moshi. The object has one
 * field, "data", which holds a user drop. The drop itself is handled by an adapter taken from the
 * Moshi instance at construction. Reading fails if "data" is null or missing, and writing rejects
 * a null response.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitDropCaptchaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitDropCaptchaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val userDropAdapter: JsonAdapter<GetUserDropsResponse.UserDrop> =
            moshi.adapter<GetUserDropsResponse.UserDrop>(GetUserDropsResponse.UserDrop::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SubmitDropCaptchaResponse {
        var data_: GetUserDropsResponse.UserDrop? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data", the only option, and -1 for any other key; those
            // keys are skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> data_ = userDropAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "data" key appeared, data_ is still null and this throws after the whole object
        // has been read.
        return SubmitDropCaptchaResponse(
                data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitDropCaptchaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        userDropAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SubmitDropCaptchaResponse").append(')')
        }
}
