/*
 * Reads and writes Address as a flat JSON object with fourteen keys, one per constructor property.
 * The options table, the when branches in fromJson and the write order in toJson all follow the
 * same key order. Four delegate adapters from Moshi do the per-value work: one for the required
 * Int, one for the required String, and nullable ones for the optional strings and the Boolean.
 * fromJson gathers values into locals and builds Address only after the object closes, so a
 * missing id or name fails there.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Address>() {
  /**
   * The index in this list is what selectName returns, and it must stay aligned with branches 0 to
   * 13 in fromJson. Inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "address1",
      "address2",
      "district",
      "city",
      "state",
      "stateCode",
      "postalCode",
      "country",
      "countryCode",
      "phone",
      "upsAvailable",
      "addressType",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address1")

  /**
   * javaObjectType asks for boxed Boolean rather than primitive boolean, so upsAvailable can be
   * null.
   */
  private val booleanNullableAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "upsAvailable")

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in declaration order. For the nullable ones, the writer's
    // serializeNulls setting decides whether a null becomes a JSON null or is left out along with
    // its name.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address1")
    stringNullableAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    stringNullableAdapter.toJson(writer, value_.address2)
    writer.name("district")
    stringNullableAdapter.toJson(writer, value_.district)
    writer.name("city")
    stringNullableAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringNullableAdapter.toJson(writer, value_.state)
    writer.name("stateCode")
    stringNullableAdapter.toJson(writer, value_.stateCode)
    writer.name("postalCode")
    stringNullableAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    stringNullableAdapter.toJson(writer, value_.country)
    writer.name("countryCode")
    stringNullableAdapter.toJson(writer, value_.countryCode)
    writer.name("phone")
    stringNullableAdapter.toJson(writer, value_.phone)
    writer.name("upsAvailable")
    booleanNullableAdapter.toJson(writer, value_.upsAvailable)
    writer.name("addressType")
    stringNullableAdapter.toJson(writer, value_.addressType)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Address {
    var id: Int? = null
    var name: String? = null
    var address1: String? = null
    var address2: String? = null
    var district: String? = null
    var city: String? = null
    var state: String? = null
    var stateCode: String? = null
    var postalCode: String? = null
    var country: String? = null
    var countryCode: String? = null
    var phone: String? = null
    var upsAvailable: Boolean? = null
    var addressType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only id and name reject null values. The twelve optional keys accept JSON null as well as
      // absence, and a duplicate key keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> address1 = stringNullableAdapter.fromJson(reader)
        3 -> address2 = stringNullableAdapter.fromJson(reader)
        4 -> district = stringNullableAdapter.fromJson(reader)
        5 -> city = stringNullableAdapter.fromJson(reader)
        6 -> state = stringNullableAdapter.fromJson(reader)
        7 -> stateCode = stringNullableAdapter.fromJson(reader)
        8 -> postalCode = stringNullableAdapter.fromJson(reader)
        9 -> country = stringNullableAdapter.fromJson(reader)
        10 -> countryCode = stringNullableAdapter.fromJson(reader)
        11 -> phone = stringNullableAdapter.fromJson(reader)
        12 -> upsAvailable = booleanNullableAdapter.fromJson(reader)
        13 -> addressType = stringNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked here rather than in the loop, so an object missing id fails only
    // after the whole object has been read.
    return Address(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address1 = address1,
        address2 = address2,
        district = district,
        city = city,
        state = state,
        stateCode = stateCode,
        postalCode = postalCode,
        country = country,
        countryCode = countryCode,
        phone = phone,
        upsAvailable = upsAvailable,
        addressType = addressType,
    )
  }

  /**
   * Capacity 29 is the exact result length: 21 for the prefix, 7 for Address and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
  }
}
