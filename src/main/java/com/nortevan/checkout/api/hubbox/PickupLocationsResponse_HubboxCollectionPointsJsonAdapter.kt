/*
 * Converts JSON to and from the PickupLocationsResponse.HubboxCollectionPoints wrapper for Moshi.
 * The wrapper holds one required array under "collectpoints", and each element goes through the
 * list adapter that Moshi builds for that element type. Any other key is skipped.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PickupLocationsResponse_HubboxCollectionPointsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupLocationsResponse.HubboxCollectionPoints>() {
  /**
   * The table has a single name, so selectName returns either 0 for "collectpoints" or -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collectpoints")

  /**
   * The type is built as List<HubboxCollectionPoint>, so Moshi supplies a collection adapter that
   * decodes each array element with the element type's adapter.
   */
  private val listAdapter: JsonAdapter<List<PickupLocationsResponse.HubboxCollectionPoint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PickupLocationsResponse.HubboxCollectionPoint::class.java), emptySet(), "collectpoints")

  /**
   * The capacity of 68 is 21 characters for "GeneratedJsonAdapter(", 46 for the type name and 1
   * for ")".
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("PickupLocationsResponse.HubboxCollectionPoints")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PickupLocationsResponse.HubboxCollectionPoints {
    var collectpoints: List<PickupLocationsResponse.HubboxCollectionPoint>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array decodes to an empty list and is accepted. Only a JSON null here, or a
        // missing key, is rejected.
        0 -> collectpoints = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collectpoints", "collectpoints", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName comes first; skipValue then
          // drops the whole value, arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PickupLocationsResponse.HubboxCollectionPoints(
        collectpoints = collectpoints ?: throw Util.missingProperty("collectpoints", "collectpoints",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PickupLocationsResponse.HubboxCollectionPoints?) {
    // This adapter never writes JSON null itself; nullable output needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectpoints")
    listAdapter.toJson(writer, value_.collectpoints)
    writer.endObject()
  }
}
