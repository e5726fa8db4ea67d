/*
 * Converts the country request between JSON and its Kotlin object with Moshi. fromJson reads the
 * two known keys into locals, skips any other key with its value, and builds the object at the
 * end. toJson writes both keys back, and both fields share one String adapter.
 */
package com.nortevan.shopping.region.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST")
class RegionPreferenceRequest_CountryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegionPreferenceRequest.CountryRequest>() {

    /**
     * The index order here is what selectName returns, so 0 maps to country and 1 to locale.
     * Reordering these names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "locale")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    override fun fromJson(reader: JsonReader): RegionPreferenceRequest.CountryRequest {
        reader.beginObject()
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        var country: String? = null
        var locale: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> country = stringAdapter.fromJson(reader)
                1 -> locale = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RegionPreferenceRequest.CountryRequest(
            country = country,
            locale = locale
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionPreferenceRequest.CountryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegionPreferenceRequest.CountryRequest)"
    }
}
