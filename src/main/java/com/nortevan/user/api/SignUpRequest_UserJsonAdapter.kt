/*
 * Maps the nested sign-up user to and from a JSON object with name, email, password and region.
 * The three required strings share one adapter, while region goes through a separate nullable
 * adapter. Reading fails on a missing or null name, email or password, but accepts region being
 * absent or null. Unknown keys are skipped, and key order in the input does not matter.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpRequest_UserJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignUpRequest.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "password",
            "region")

    /**
     * Serves name, email and password alike, for both writing and reading.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Typed String?, so a JSON null region comes back as null rather than throwing.
     */
    private val regionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "region")

    override fun toString(): String = "GeneratedJsonAdapter(SignUpRequest.User)"

    override fun toJson(writer: JsonWriter, value_: SignUpRequest.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("email")
        nameAdapter.toJson(writer, value_.email)
        writer.name("password")
        nameAdapter.toJson(writer, value_.password)
        writer.name("region")
        regionAdapter.toJson(writer, value_.region)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SignUpRequest.User {
        reader.beginObject()
        var name: String? = null
        var email: String? = null
        var password: String? = null
        var region: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> email = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                2 -> password = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                // No null check: region stays null if its value is null or the key never appears,
                // and the last value wins if the key repeats.
                3 -> region = regionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in parameter order, so an empty object reports name as
        // missing.
        return SignUpRequest.User(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            region = region
        )
    }
}
