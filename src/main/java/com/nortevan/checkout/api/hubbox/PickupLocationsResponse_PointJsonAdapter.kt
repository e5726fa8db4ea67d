/*
 * Converts a coordinate pair between a JSON object with the keys lon and lat and
 * PickupLocationsResponse.Point, whose longitude property is named long. One double adapter from
 * Moshi serves both values. When reading, both keys are required and any other key is skipped.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PickupLocationsResponse_PointJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupLocationsResponse.Point>() {
  /**
   * Index 0 is lon and index 1 is lat in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lon", "lat")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "long")

  override fun toJson(writer: JsonWriter, value: PickupLocationsResponse.Point?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lon")
    // The property long is written under the key lon, matching the key fromJson reads, so a
    // written Point reads back unchanged.
    doubleAdapter.toJson(writer, value.long)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.endObject()
  }

  /**
   * The local lon becomes the long argument. Both unexpectedNull and missingProperty name the
   * property long and the JSON key lon, so error messages show both spellings.
   */
  override fun fromJson(reader: JsonReader): PickupLocationsResponse.Point {
    var lon: Double? = null
    var lat: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "lon",
            reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PickupLocationsResponse.Point(
        long = lon ?: throw Util.missingProperty("long", "lon", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
  }

  /**
   * 51 is the exact length of the result: 21 for the prefix, 29 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PickupLocationsResponse.Point").append(')') }
}
