/*
 * Reads and writes PasswordReset as a JSON object with the single boolean key success, using
 * Moshi's Boolean adapter. fromJson skips unknown keys and fails if success is absent or null;
 * toJson throws on a null value.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PasswordResetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordReset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): PasswordReset {
        reader.beginObject()

        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null success value is rejected here rather than stored.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"success":true,"extra":1} yields PasswordReset(true), because extra is
        // skipped. An empty object {} throws missingProperty for success.
        return PasswordReset(success ?: throw Util.missingProperty("success", "success", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PasswordReset?) {
        // Writing null needs a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PasswordReset").append(')')
    }
}
