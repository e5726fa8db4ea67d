/*
 * Reads and writes RegionPreferenceRequest as a JSON object with the single key
 * region_preferences. The nested country and locale are left to an adapter for CountryRequest.
 * Unlike the response adapter, this field is required: reading fails if it is null or absent, and
 * unknown keys are skipped.
 */
package com.nortevan.shopping.region.api

import com.nortevan.shopping.region.api.RegionPreferenceRequest.CountryRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionPreferenceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionPreferenceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("region_preferences")

    private val countryRequestAdapter: JsonAdapter<CountryRequest> =
        moshi.adapter(CountryRequest::class.java, emptySet(), "region_preferences")

    override fun fromJson(reader: JsonReader): RegionPreferenceRequest {
        var regionPreferences: CountryRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws at once through Util.unexpectedNull, which
                    // names the field and the reader's path.
                    regionPreferences = countryRequestAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("region_preferences",
                                "region_preferences", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no region_preferences key, such as {}, reaches this point with a null value
        // and fails through Util.missingProperty.
        return RegionPreferenceRequest(
            regionPreferences?: throw Util.missingProperty(
            "region_preferences", "region_preferences", reader))
    }

    override fun toJson(writer: JsonWriter, value: RegionPreferenceRequest?) {
        // Null is refused before beginObject, so nothing is written for it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_preferences")
        countryRequestAdapter.toJson(writer, value.region_preferences)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RegionPreferenceRequest").append(')') }
}
