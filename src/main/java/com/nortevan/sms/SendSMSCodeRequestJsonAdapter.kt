/*
 * Converts SendSMSCodeRequest to and from a JSON object with keys phone, code and sign_up.
 * fromJson stores each field in a nullable local as its key arrives, in any order. It builds the
 * object only after the whole object is read, so every field must have been seen. toJson writes
 * the three keys in a fixed order. Both directions use per-type adapters taken from the Moshi
 * instance at construction.
 */
package com.nortevan.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSMSCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendSMSCodeRequest>() {
    /**
     * selectName returns 0, 1 or 2 for phone, code or sign_up, so reordering this list means
     * reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone", "code", "sign_up")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "phone"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isSignUp"
    )

    override fun fromJson(reader: JsonReader): SendSMSCodeRequest {
        reader.beginObject()
        var phone: String? = null
        var code: String? = null
        var isSignUp: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSignUp = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSignUp", "sign_up", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both its name and its
                    // value are skipped; for example {"phone":"1","x":2} ignores x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after endObject, not while scanning; a key that
        // appeared twice keeps its last value.
        return SendSMSCodeRequest(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            isSignUp = isSignUp ?: throw Util.missingProperty(
                "isSignUp",
                "sign_up",
                reader,
            ),
        )
    }
    override fun toJson(writer: JsonWriter, value_: SendSMSCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("sign_up")
        booleanAdapter.toJson(writer, value_.isSignUp)
        writer.endObject()
    }

    /**
     * 40 = 21-character prefix + 18-character class name + 1 closing parenthesis, so the builder
     * never grows.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SendSMSCodeRequest").append(')')
    }
}
