/*
 * Serializes SignUpByPhoneNumberRequest as an object whose only key is user, holding the body. The
 * body itself is read and written by the adapter Moshi supplies for
 * SignUpByPhoneNumberRequestBody. fromJson skips any other keys and fails if user is null or
 * absent.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpByPhoneNumberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpByPhoneNumberRequest>() {
    private val options = JsonReader.Options.of("user")
    private val bodyAdapter: JsonAdapter<SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody> = moshi.adapter(
        SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody::class.java,
        emptySet(),
        "body"
    )

    override fun fromJson(reader: JsonReader): SignUpByPhoneNumberRequest {
        var body: SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error helpers take the property name first and the JSON name second, so
                // their messages mention both body and user.
                0 -> body = bodyAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("body", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SignUpByPhoneNumberRequest(
            body = body ?: throw com.squareup.moshi.internal.Util.missingProperty("body", "user", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignUpByPhoneNumberRequest?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        // The nested object is left entirely to bodyAdapter, which writes its own braces and
        // fields.
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignUpByPhoneNumberRequest)"
}
