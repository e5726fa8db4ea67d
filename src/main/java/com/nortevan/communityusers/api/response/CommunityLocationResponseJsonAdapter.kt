/*
 * Converts CommunityLocationResponse to and from JSON with Moshi's streaming API. fromJson matches
 * each key to its index in options, keeps the values in local variables, then builds the object,
 * failing when a required field is absent. toJson writes all six keys in a fixed order.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityLocationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityLocationResponse>() {
    /**
     * The position of each name here is the case number used in fromJson's when, so reordering
     * this list means reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "country", "countryCode", "flagAssetUrl", "state", "alpha3CountryCode")

    /**
     * Serves the three required fields; a null result from it throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Serves the three optional fields, whose null results are kept as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flagAssetUrl")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CommunityLocationResponse {
        reader.beginObject()
        var name: String? = null
        var country: String? = null
        var countryCode: String? = null
        var flagAssetUrl: String? = null
        var state: String? = null
        var alpha3CountryCode: String? = null
        // A key repeated in the input overwrites its earlier value, since each branch simply
        // reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null for this key, parsing stops with the error from
                // unexpectedNull.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                2 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                3 -> flagAssetUrl = nullableStringAdapter.fromJson(reader)
                4 -> state = nullableStringAdapter.fromJson(reader)
                5 -> alpha3CountryCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here, so missingProperty throws; an
        // object with only name and country fails on countryCode.
        return CommunityLocationResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            flagAssetUrl = flagAssetUrl,
            state = state,
            alpha3CountryCode = alpha3CountryCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommunityLocationResponse?,
    ) {
        // A null object cannot be written; wrap the adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("flagAssetUrl")
        nullableStringAdapter.toJson(writer, value.flagAssetUrl)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("alpha3CountryCode")
        nullableStringAdapter.toJson(writer, value.alpha3CountryCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CommunityLocationResponse"})"
}
