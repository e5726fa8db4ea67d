/*
 * Converts LinkageDistrict to and from a JSON object with two required keys, name and postalCode.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. An explicit
 * null fails immediately, and a missing key fails once the object ends. toJson writes both keys in
 * a fixed order.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkageDistrictJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkageDistrict>() {
  /**
   * selectName returns 0 for "name" and 1 for "postalCode", matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "postalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "postalCode")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LinkageDistrict").append(')') }

  override fun fromJson(reader: JsonReader): LinkageDistrict {
    var name: String? = null
    var postalCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }

        }
        1 -> {
          postalCode = intAdapter.fromJson(reader)
          // postalCode is read as an Int, so a value the int adapter cannot convert fails here.
          if (postalCode == null) {
            throw Util.unexpectedNull("postalCode", "postalCode", reader)
          }

        }
      }
    }
    reader.endObject()
    // For example, {"name":"B"} reaches this point with postalCode null and throws missingProperty
    // for postalCode.
    return LinkageDistrict(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkageDistrict?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("postalCode")
    intAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }
}
