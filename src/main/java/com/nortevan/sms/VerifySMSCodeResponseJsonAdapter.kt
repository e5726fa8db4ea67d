/*
 * Converts VerifySMSCodeResponse to and from a JSON object with keys success and normalized_phone.
 * It uses a boolean adapter and a string adapter taken from Moshi at construction. fromJson fills
 * nullable locals as keys arrive and ignores others, then constructs the response. toJson writes
 * success before normalized_phone. Both fields are required in both directions.
 */
package com.nortevan.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifySMSCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifySMSCodeResponse>() {
    /**
     * Index 0 selects success and 1 selects normalized_phone in the when below; the JSON spelling
     * differs from the Kotlin property name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "normalized_phone")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "normalizedPhone"
    )

    override fun fromJson(reader: JsonReader): VerifySMSCodeResponse {
        reader.beginObject()
        var success: Boolean? = null
        var normalizedPhone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                // A null phone throws even when success is false, so
                // {"success":false,"normalized_phone":null} fails here.
                1 -> normalizedPhone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("normalizedPhone", "normalized_phone", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // success is checked before normalizedPhone, so an empty object {} reports success as the
        // missing property.
        return VerifySMSCodeResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            normalizedPhone = normalizedPhone ?: throw Util.missingProperty(
                "normalizedPhone",
                "normalized_phone",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifySMSCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("normalized_phone")
        stringAdapter.toJson(writer, value_.normalizedPhone)
        writer.endObject()
    }

    /**
     * 43 = 21-character prefix + 21-character class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VerifySMSCodeResponse").append(')')
    }
}
