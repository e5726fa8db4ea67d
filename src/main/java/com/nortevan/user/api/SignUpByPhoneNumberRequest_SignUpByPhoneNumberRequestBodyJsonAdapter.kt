/*
 * Converts the phone sign-up request body to and from a flat JSON object with the string keys
 * name, region, password and phone. One String adapter, fetched from Moshi once at construction,
 * handles every field in both directions. Writing emits all four keys in a fixed order. Reading
 * takes them in any order, skips unknown keys and needs all four present and non-null.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpByPhoneNumberRequest_SignUpByPhoneNumberRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody>() {
    /**
     * Index order here sets what selectName returns: 0 name, 1 region, 2 password, 3 phone,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "region", "password", "phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody)"
    }

    /**
     * A null body throws instead of being written as JSON null; wrap this adapter with nullSafe()
     * to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody {
        reader.beginObject()
        var name: String? = null
        var region: String? = null
        var password: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            // For a key not in options, selectName returns -1 without consuming the name, so that
            // branch skips the name and then its whole value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws right away; a repeated key overwrites the earlier
                // value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name", reader
                )
                1 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "region", "region",
                        reader
                )
                2 -> password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "phone", reader
                )
            }
        }
        reader.endObject()
        // Absent keys are detected only here, checked in parameter order, so an empty object
        // reports name as missing.
        return SignUpByPhoneNumberRequest.SignUpByPhoneNumberRequestBody(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                region = region ?: throw Util.missingProperty("region", "region", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }
}
