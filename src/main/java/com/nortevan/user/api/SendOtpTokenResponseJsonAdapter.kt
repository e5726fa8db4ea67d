/*
 * Maps SendOtpTokenResponse to and from a JSON object with the keys success and message, both
 * required. fromJson fills nullable locals while scanning and skips unknown keys. It throws
 * unexpectedNull on an explicit null and missingProperty on an absent key. toJson writes both keys
 * in order.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendOtpTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendOtpTokenResponse>() {
    /**
     * This order fixes the indexes matched in fromJson: 0 is success and 1 is message.
     */
    private val options = JsonReader.Options.of("success", "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): SendOtpTokenResponse {
        // Null means the key has not been read yet. A repeated key replaces the earlier value.
        var success: Boolean? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("success", "success", reader)
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"success": true} the loop ends with message still null, so construction throws
        // missingProperty for message.
        return SendOtpTokenResponse(
            success = success ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "success", "success", reader,
            ),
            message = message ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "message", "message", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendOtpTokenResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order success, then message, which are the names fromJson
        // accepts.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendOtpTokenResponse)"
}
