/*
 * Converts a pickup location between a JSON object with the keys x, y, type and coordinates and
 * PickupLocationsResponse.Location. Each key is handled by its own adapter, fetched from the Moshi
 * instance once at construction and reused for every call. Reading accepts the keys in any order
 * and skips unknown ones. All four keys must be present with non-null values.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PickupLocationsResponse_LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupLocationsResponse.Location>() {
  /**
   * The key order here fixes the indices that selectName returns: x is 0, y 1, type 2, coordinates
   * 3. The when branches in fromJson depend on these indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "type", "coordinates")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "x")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")

  /**
   * Writes all four keys in a fixed order. A null value throws instead of writing JSON null, so
   * callers that need null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PickupLocationsResponse.Location?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    doubleAdapter.toJson(writer, value.x)
    writer.name("y")
    doubleAdapter.toJson(writer, value.y)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("coordinates")
    listAdapter.toJson(writer, value.coordinates as List<Double>)
    writer.endObject()
  }

  /**
   * Each matching key fills a local slot, so a repeated key keeps its last value. After the object
   * closes, any slot still null means the key never appeared, and missingProperty reports it with
   * the reader's path. Example: {"x":1.0,"y":2.0,"type":"Point"} reads three slots, then fails on
   * coordinates.
   */
  override fun fromJson(reader: JsonReader): PickupLocationsResponse.Location {
    var x: Double? = null
    var y: Double? = null
    var type: String? = null
    var coordinates: List<Double>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds a null value fails here, in the middle of the object,
        // instead of at construction.
        0 -> x = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        1 -> y = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> coordinates = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
            "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key. A nested
          // object or array is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PickupLocationsResponse.Location(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  /**
   * The capacity of 54 is the exact length of the result: 21 characters for the prefix, 32 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PickupLocationsResponse.Location").append(')') }
}
