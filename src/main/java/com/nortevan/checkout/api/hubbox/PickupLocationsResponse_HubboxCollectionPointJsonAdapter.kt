/*
 * Converts JSON objects to and from PickupLocationsResponse.HubboxCollectionPoint for Moshi,
 * covering eleven named fields. Each field read is decoded by a delegate adapter and held in a
 * local, and the point is built once the object closes; any unrecognised key is skipped. Nested
 * address and opening-hours objects are passed to whatever adapters the Moshi instance provides
 * for those types. Writing always emits all eleven keys, in table order.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickupLocationsResponse_HubboxCollectionPointJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupLocationsResponse.HubboxCollectionPoint>() {
  /**
   * A key's index in this table (0 for "id" up to 10 for "openingHours") is the number that the
   * when in fromJson switches on, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortName", "type",
      "marketingText", "transportType", "transportText", "address", "distance", "telephone",
      "openingHours")

  /**
   * This one adapter decodes and encodes all eight text fields: id, name, shortName, type,
   * marketingText, transportType, transportText and telephone.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The address is decoded by whichever HubBoxAddress adapter this Moshi instance returns, so that
   * adapter's rules for required fields apply inside "address".
   */
  private val addressAdapter: JsonAdapter<PickupLocationsResponse.HubBoxAddress> =
      moshi.adapter(PickupLocationsResponse.HubBoxAddress::class.java, emptySet(), "address")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "distance")

  private val openingHoursAdapter: JsonAdapter<PickupLocationsResponse.OpeningHours> =
      moshi.adapter(PickupLocationsResponse.OpeningHours::class.java, emptySet(), "openingHours")

  /**
   * The capacity of 67 is the exact length: 21 characters for "GeneratedJsonAdapter(", 45 for
   * "PickupLocationsResponse.HubboxCollectionPoint" and 1 for ")".
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("PickupLocationsResponse.HubboxCollectionPoint")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PickupLocationsResponse.HubboxCollectionPoint {
    // Each local stays null until its key is read, and the value is stored only if it is non-null.
    // A remaining null after the loop therefore always means the key never appeared.
    var id: String? = null
    var name: String? = null
    var shortName: String? = null
    var type: String? = null
    var marketingText: String? = null
    var transportType: String? = null
    var transportText: String? = null
    var address: PickupLocationsResponse.HubBoxAddress? = null
    var distance: Double? = null
    var telephone: String? = null
    var openingHours: PickupLocationsResponse.OpeningHours? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull. For example, {"id": null} is
        // rejected before any later key is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
            "shortName", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        4 -> marketingText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("marketingText", "marketingText", reader)
        5 -> transportType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transportType", "transportType", reader)
        6 -> transportText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transportText", "transportText", reader)
        7 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        // The distance is taken as any number the Double adapter accepts, and no sign or range
        // check is applied.
        8 -> distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        9 -> telephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone",
            "telephone", reader)
        // The nested opening-hours value is consumed in full by its own adapter, so the loop
        // continues at the next key of this object.
        10 -> openingHours = openingHoursAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("openingHours", "openingHours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before the value, because selectName does not consume a key
          // it fails to match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported one at a time, in constructor-argument order. An object that has
    // only "name" fails on id, not on any later field.
    return PickupLocationsResponse.HubboxCollectionPoint(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        marketingText = marketingText ?: throw Util.missingProperty("marketingText",
            "marketingText", reader),
        transportType = transportType ?: throw Util.missingProperty("transportType",
            "transportType", reader),
        transportText = transportText ?: throw Util.missingProperty("transportText",
            "transportText", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        telephone = telephone ?: throw Util.missingProperty("telephone", "telephone", reader),
        openingHours = openingHours ?: throw Util.missingProperty("openingHours", "openingHours",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickupLocationsResponse.HubboxCollectionPoint?) {
    // A null value throws here; callers that need JSON null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains all eleven keys, in options order, with address and openingHours
    // written by their delegate adapters.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("shortName")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("marketingText")
    stringAdapter.toJson(writer, value_.marketingText)
    writer.name("transportType")
    stringAdapter.toJson(writer, value_.transportType)
    writer.name("transportText")
    stringAdapter.toJson(writer, value_.transportText)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.name("openingHours")
    openingHoursAdapter.toJson(writer, value_.openingHours)
    writer.endObject()
  }
}
