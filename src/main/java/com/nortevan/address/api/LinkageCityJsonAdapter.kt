/*
 * Converts LinkageCity to and from a JSON object whose three keys, name, code and districts, are
 * all required. fromJson accepts the keys in any order and fills nullable locals. An explicit null
 * is rejected as soon as it is read, and a missing key is rejected after the object closes. The
 * districts array goes through a List<LinkageDistrict> adapter obtained from Moshi, so each nested
 * district is parsed by whatever adapter Moshi supplies for that type.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkageCityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkageCity>() {
  /**
   * The order here must match the when branches, because selectName returns the list index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "districts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * The parameterized type keeps the element type that a bare List class would lose to erasure, so
   * Moshi can find an adapter for LinkageDistrict elements.
   */
  private val listOfLinkageDistrictAdapter:
      JsonAdapter<List<LinkageDistrict>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkageDistrict::class.java),
      emptySet(), "districts")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LinkageCity").append(')') }

  override fun fromJson(reader: JsonReader): LinkageCity {
    var name: String? = null
    var code: Int? = null
    var districts: List<LinkageDistrict>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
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
          code = intAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }

        }
        2 -> {
          districts = listOfLinkageDistrictAdapter.fromJson(reader)
          if (districts == null) {
            throw Util.unexpectedNull("districts", "districts", reader)
          }

        }
      }
    }
    reader.endObject()
    // For example, {"name":"A","code":1} ends the loop with districts still null, so the districts
    // check throws missingProperty.
    return LinkageCity(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      code = code ?: throw Util.missingProperty("code", "code", reader),
      districts = districts ?: throw Util.missingProperty("districts", "districts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkageCity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whatever order they had when read.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("districts")
    listOfLinkageDistrictAdapter.toJson(writer, value_.districts)
    writer.endObject()
  }
}
