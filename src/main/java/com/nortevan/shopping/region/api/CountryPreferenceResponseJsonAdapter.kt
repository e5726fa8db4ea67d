/*
 * Converts CountryPreferenceResponse to and from JSON with Moshi, handing each field to an adapter
 * for its own type. Reading walks the object's names once and keeps the last value seen for each
 * known name. Any other name is skipped. A field that never appears stays null. Writing emits the
 * three names in a fixed order.
 */
package com.nortevan.shopping.region.api

import com.nortevan.countries.api.Country
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryPreferenceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryPreferenceResponse>() {
    /**
     * Positions match the when branches in fromJson: 0 is userId, 1 is country and 2 is locale.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "country", "locale")

    private val userIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "userId")

    private val countryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java, emptySet(),
        "country")

    private val localeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "locale")

    override fun fromJson(reader: JsonReader): CountryPreferenceResponse {
        var userId: Int? = null
        var country: Country? = null
        var locale: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options. For example,
            // {"userId":7,"extra":1} sets userId to 7 and drops extra with its value.
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                1 -> country = countryAdapter.fromJson(reader)
                2 -> locale = localeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryPreferenceResponse(
            userId = userId,
            country = country,
            locale = locale
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryPreferenceResponse?) {
        // Null is rejected before any token is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.name("locale")
        localeAdapter.toJson(writer, value.locale)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CountryPreferenceResponse").append(')')
    }
}
