/*
 * Maps SignInRequestBody to and from a flat JSON object with five string keys. type, code and
 * phone share one non-null String adapter and must be present and non-null. password and region
 * share a nullable adapter; each may be absent or null and then stays null. toJson writes the keys
 * in the order type, code, phone, password, region, passing the optional values through the
 * nullable adapter.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PhoneNumberSignInRequest_SignInRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberSignInRequest.SignInRequestBody>() {
    /**
     * selectName maps type, code, phone, password and region to 0 through 4 and any other key to
     * -1; the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "code", "phone", "password", "region")

    /**
     * The label passed is type, but the same adapter also reads and writes code and phone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Same String class as stringAdapter; the String? declaration lets reads return null without
     * the unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): PhoneNumberSignInRequest.SignInRequestBody {
        reader.beginObject()

        var type: String? = null
        var code: String? = null
        var phone: String? = null
        var password: String? = null
        var region: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type, code or phone throws unexpectedNull instead of being
                // stored.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader
                )

                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                // A JSON null here is kept as null, which is the same result as leaving the key
                // out.
                3 -> password = nullableStringAdapter.fromJson(reader)
                4 -> region = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"t","code":"c","phone":"p"} builds a body with password and region
        // null, while dropping phone throws missingProperty for phone.
        return PhoneNumberSignInRequest.SignInRequestBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            password = password,
            region = region
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PhoneNumberSignInRequest.SignInRequestBody?) {
        // Null cannot be written without wrapping this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write " + "nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)

        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)

        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("PhoneNumberSignInRequest.SignInRequestBody")
            .append(')')
    }
}
