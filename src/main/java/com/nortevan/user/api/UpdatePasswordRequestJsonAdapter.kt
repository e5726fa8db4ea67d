/*
 * Converts the password-change request to and from a JSON object whose only key, "user", is
 * handled by the nested User adapter fetched from Moshi at construction. Reading ignores other
 * keys and fails unless user is present and non-null.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdatePasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val userAdapter: JsonAdapter<UpdatePasswordRequest.User> =
            moshi.adapter(UpdatePasswordRequest.User::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordRequest)"

    /**
     * Throws on a null request; only a nullSafe() wrapper lets null be written.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
        reader.beginObject()
        var user: UpdatePasswordRequest.User? = null
        while (reader.hasNext()) {
            // The one-entry options give index 0 for user and -1 for anything else, and both the
            // name and the value of such a key are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user", "user", reader)
            }
        }
        reader.endObject()
        // An object with no user key, such as {}, fails here.
        return UpdatePasswordRequest(
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }
}
