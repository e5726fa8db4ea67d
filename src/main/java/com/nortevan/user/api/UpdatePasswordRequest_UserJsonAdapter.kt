/*
 * Maps the nested password-change user to and from a JSON object with password and
 * passwordConfirmation strings. One String adapter, looked up once, serves both fields. Writing
 * always puts password first. Reading takes keys in any order, skips unknown ones and needs both
 * keys with non-null values. The two values are not compared with each other here.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordRequest_UserJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdatePasswordRequest.User>() {
    /**
     * Indexes 0 and 1 from selectName pick password and passwordConfirmation in the loop below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password", "passwordConfirmation")

    private val passwordAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordRequest.User)"

    override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequest.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        passwordAdapter.toJson(writer, value_.password)
        writer.name("passwordConfirmation")
        passwordAdapter.toJson(writer, value_.passwordConfirmation)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UpdatePasswordRequest.User {
        reader.beginObject()
        var password: String? = null
        var passwordConfirmation: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails immediately with a message naming the field; a duplicate key
                // overwrites the earlier value.
                0 -> password = passwordAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                1 -> passwordConfirmation =
                        passwordAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("passwordConfirmation",
                                        "passwordConfirmation", reader)
            }
        }
        reader.endObject()
        // Presence is checked after endObject, password first, so input with only
        // passwordConfirmation reports password as missing.
        return UpdatePasswordRequest.User(
                password = password ?: throw Util.missingProperty("password", "password",
                        reader),
                passwordConfirmation = passwordConfirmation ?: throw Util.missingProperty(
                        "passwordConfirmation",
                         "passwordConfirmation", reader)
        )
    }
}
