/*
 * Reads and writes SendSMSCodeResponse as a JSON object holding one boolean, success. fromJson
 * ignores every other key and throws on a null success at once. It throws on a missing success
 * once the object has closed. toJson refuses a null value unless the adapter is wrapped with
 * nullSafe().
 */
package com.nortevan.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSMSCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendSMSCodeResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    override fun fromJson(reader: JsonReader): SendSMSCodeResponse {
        reader.beginObject()
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of defaulting to false, because the property is
                // a non-null Boolean.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendSMSCodeResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendSMSCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * 41 = 21-character prefix + 19-character class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SendSMSCodeResponse").append(')')
    }
}
