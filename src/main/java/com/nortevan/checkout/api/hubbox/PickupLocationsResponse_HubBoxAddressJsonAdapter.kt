/*
 * Converts JSON objects to and from PickupLocationsResponse.HubBoxAddress for Moshi, covering
 * twelve named fields. When reading, each key is matched against a fixed name table and its value
 * is decoded with the delegate adapter for its type. Each value is held in a local until the
 * object closes, and the address is built only if all twelve fields were seen. When writing, the
 * same twelve names are emitted in table order. The four delegate adapters are looked up once, at
 * construction, and reused on every call.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to look up the delegate adapters, and is
 * not kept as a field.
 */
class PickupLocationsResponse_HubBoxAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupLocationsResponse.HubBoxAddress>() {
  /**
   * selectName returns a key's position in this table, so "street1" gives 0 and "region" gives 11,
   * and the when branches in fromJson depend on that order. Inserting or reordering a name means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street1", "street2",
      "city", "postcode", "county", "country", "latitude", "longitude", "location", "point",
      "locality", "region")

  /**
   * This one String adapter serves all eight text fields (street1, street2, city, postcode,
   * county, country, locality, region), even though it is looked up under the name "street1".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street1")

  /**
   * Latitude and longitude share this adapter. Its type is Double?, so a JSON null comes back as
   * null and can be rejected in fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  private val locationAdapter: JsonAdapter<PickupLocationsResponse.Location> =
      moshi.adapter(PickupLocationsResponse.Location::class.java, emptySet(), "location")

  private val pointAdapter: JsonAdapter<PickupLocationsResponse.Point> =
      moshi.adapter(PickupLocationsResponse.Point::class.java, emptySet(), "point")

  /**
   * The capacity of 59 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 37
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PickupLocationsResponse.HubBoxAddress")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PickupLocationsResponse.HubBoxAddress {
    // Null in each local means "not seen yet". The result's fields are non-null, so after the loop
    // a remaining null can only mean the key was absent.
    var street1: String? = null
    var street2: String? = null
    var city: String? = null
    var postcode: String? = null
    var county: String? = null
    var country: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var location: PickupLocationsResponse.Location? = null
    var point: PickupLocationsResponse.Point? = null
    var locality: String? = null
    var region: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails at once through unexpectedNull, which is a
        // different error from a key that is absent altogether. If a key repeats, it is decoded
        // again and the later value overwrites the earlier one.
        0 -> street1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street1",
            "street1", reader)
        1 -> street2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street2",
            "street2", reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
            "postcode", reader)
        4 -> county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("county",
            "county", reader)
        5 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        // No range check is made here, so a latitude of 123.0 is kept exactly as read.
        6 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        7 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        8 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        9 -> point = pointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
            reader)
        10 -> locality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locality",
            "locality", reader)
        11 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
            "region", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName has to run first. skipValue
          // then discards the whole value, including any nested object or array, which leaves the
          // reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in constructor-argument order. For an empty object {}, the error
    // therefore names street1, even though the other eleven keys are missing too.
    return PickupLocationsResponse.HubBoxAddress(
        street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
        street2 = street2 ?: throw Util.missingProperty("street2", "street2", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        postcode = postcode ?: throw Util.missingProperty("postcode", "postcode", reader),
        county = county ?: throw Util.missingProperty("county", "county", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        point = point ?: throw Util.missingProperty("point", "point", reader),
        locality = locality ?: throw Util.missingProperty("locality", "locality", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickupLocationsResponse.HubBoxAddress?) {
    // This adapter cannot write JSON null itself; a caller that needs null output must wrap it
    // with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so all twelve keys are always written, in the same order as the
    // options table.
    writer.beginObject()
    writer.name("street1")
    stringAdapter.toJson(writer, value_.street1)
    writer.name("street2")
    stringAdapter.toJson(writer, value_.street2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("county")
    stringAdapter.toJson(writer, value_.county)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("point")
    pointAdapter.toJson(writer, value_.point)
    writer.name("locality")
    stringAdapter.toJson(writer, value_.locality)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}
