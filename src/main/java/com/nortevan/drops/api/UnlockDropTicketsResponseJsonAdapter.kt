/*
 * Converts UnlockDropTicketsResponse to and from a JSON object whose single field, "data", holds a
 * user drop. That value is delegated to a Moshi-supplied adapter. A null or absent "data" makes
 * reading throw, and a null response makes writing throw.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnlockDropTicketsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockDropTicketsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val userDropAdapter: JsonAdapter<GetUserDropsResponse.UserDrop> =
            moshi.adapter<GetUserDropsResponse.UserDrop>(GetUserDropsResponse.UserDrop::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): UnlockDropTicketsResponse {
        var data_: GetUserDropsResponse.UserDrop? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means the key matched "data"; -1 means any other key, whose name and value
            // are both skipped.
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
        // A missing "data" key leaves data_ null, so this throws once the object has been fully
        // consumed.
        return UnlockDropTicketsResponse(
                data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnlockDropTicketsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        userDropAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("UnlockDropTicketsResponse").append(')')
        }
}
