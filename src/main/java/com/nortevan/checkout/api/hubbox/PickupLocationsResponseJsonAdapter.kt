/*
 * Converts PickupLocationsResponse to and from JSON by hand with Moshi's streaming reader and
 * writer. Reading and writing of the two nested objects is handed to adapters taken from the given
 * Moshi instance. fromJson matches keys against a prebuilt Options table and accepts them in any
 * order. It builds the result only after the closing brace and throws if either field is null or
 * absent. toJson always writes the same two keys in a fixed order.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickupLocationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PickupLocationsResponse>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is "point" and 1 is
     * "_embedded".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("point", "_embedded")
    private val pointAdapter: JsonAdapter<PickupLocationsResponse.Location> = moshi.adapter(PickupLocationsResponse.Location::class.java, emptySet(), "point")
    private val embeddedAdapter: JsonAdapter<PickupLocationsResponse.HubboxCollectionPoints> = moshi.adapter(PickupLocationsResponse.HubboxCollectionPoints::class.java, emptySet(), "embedded")

    override fun fromJson(reader: JsonReader): PickupLocationsResponse {
        reader.beginObject()
        var location: PickupLocationsResponse.Location? = null
        var points: PickupLocationsResponse.HubboxCollectionPoints? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is present but JSON null is rejected here, and a repeated key
                // overwrites the earlier value.
                0 -> location = pointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point", reader)
                1 -> points = embeddedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedded", "_embedded", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, so missingProperty is thrown;
        // for example, {"point":{...}} with no "_embedded" fails on embedded.
        return PickupLocationsResponse(
            location ?: throw Util.missingProperty("point", "point", reader),
            points ?: throw Util.missingProperty("embedded", "_embedded", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PickupLocationsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("point")
        pointAdapter.toJson(writer, value_.point)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PickupLocationsResponse").append(')')
    }
}
