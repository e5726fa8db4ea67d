/*
 * Maps VerifySMSCodeRequest to and from a JSON object whose keys match its property names.
 * fromJson accepts keys in any order and skips unknown ones; a repeated key overwrites the earlier
 * value. Construction happens only after endObject, so an absent field fails there. toJson emits
 * phone, code and otp in that order.
 */
package com.nortevan.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifySMSCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifySMSCodeRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone", "code", "otp")

    /**
     * This one string adapter serves phone, code and otp alike; the phone label feeds its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "phone"
    )

    override fun fromJson(reader: JsonReader): VerifySMSCodeRequest {
        reader.beginObject()
        var phone: String? = null
        var code: String? = null
        var otp: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> otp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("otp", "otp", reader)
                -1 -> {
                    // Names not in options give -1 and stay unread, hence skipName before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so with both phone and otp absent the
        // error names phone.
        return VerifySMSCodeRequest(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        )
    }
    override fun toJson(writer: JsonWriter, value_: VerifySMSCodeRequest?) {
        if (value_ == null) {
            // A null top-level value throws; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("VerifySMSCodeRequest").append(')')
    }
}
