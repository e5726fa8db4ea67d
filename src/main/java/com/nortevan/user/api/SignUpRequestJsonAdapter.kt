/*
 * Reads and writes a sign-up request as a JSON object with a nested "user" object and an
 * "emailRegistration" boolean. The nested object is handed to the User adapter looked up from
 * Moshi, and the flag to Moshi's Boolean adapter. Both lookups happen once, in the constructor.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignUpRequest>() {
    /**
     * selectName returns index 0 for user and 1 for emailRegistration, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "emailRegistration")

    private val userAdapter: JsonAdapter<SignUpRequest.User> = moshi.adapter(SignUpRequest.User::class.java, emptySet(), "user")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "emailRegistration")

    override fun toString(): String = "GeneratedJsonAdapter(SignUpRequest)"

    /**
     * Rejects a null request outright; wrap with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("emailRegistration")
        booleanAdapter.toJson(writer, value_.emailRegistration)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SignUpRequest {
        reader.beginObject()
        var user: SignUpRequest.User? = null
        var emailRegistration: Boolean? = null
        while (reader.hasNext()) {
            // Unmatched keys return -1 without consuming the name, so both the name and its value
            // are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                1 -> emailRegistration = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailRegistration", "emailRegistration", reader)
            }
        }
        reader.endObject()
        // Both fields are required. An absent key fails here, and an explicit null fails inside
        // the loop. False is a valid flag value.
        return SignUpRequest(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            emailRegistration = emailRegistration ?: throw Util.missingProperty("emailRegistration",
                "emailRegistration", reader)
        )
    }
}
