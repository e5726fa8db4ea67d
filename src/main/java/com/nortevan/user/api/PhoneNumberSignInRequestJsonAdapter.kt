/*
 * Serializes PhoneNumberSignInRequest as a JSON object whose only key is user. That key maps to
 * the signInRequestBody property, and the nested object goes to the SignInRequestBody adapter
 * obtained from Moshi at construction. Reading skips unknown keys and requires user to be present
 * and non-null. Writing throws on a null request and always emits exactly one key.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PhoneNumberSignInRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberSignInRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * Moshi resolves the nested body adapter once, when this adapter is created, and it is reused
     * for every read and write.
     */
    private val signInRequestBodyAdapter: JsonAdapter<PhoneNumberSignInRequest.SignInRequestBody> =
        moshi.adapter(
            PhoneNumberSignInRequest.SignInRequestBody::class.java,
            emptySet(),
            "signInRequestBody"
        )

    override fun fromJson(reader: JsonReader): PhoneNumberSignInRequest {
        reader.beginObject()

        var signInRequestBody: PhoneNumberSignInRequest.SignInRequestBody? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error passes both the property name signInRequestBody and the JSON key user,
                // because the two differ.
                0 -> signInRequestBody = signInRequestBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "signInRequestBody", "user", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} or {"other":1} leaves the body null, so this throws missingProperty that
        // reports the key user.
        return PhoneNumberSignInRequest(
            signInRequestBody = signInRequestBody ?: throw Util.missingProperty(
                "signInRequestBody", "user", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PhoneNumberSignInRequest?) {
        // Null cannot be written without wrapping this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        signInRequestBodyAdapter.toJson(writer, value.signInRequestBody)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PhoneNumberSignInRequest").append(')')
    }
}
