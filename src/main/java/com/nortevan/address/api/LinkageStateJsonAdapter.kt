/*
 * Converts LinkageState to and from a JSON object whose three keys, name, code and cities, are all
 * required. Each city in the cities array is decoded through a List<LinkageCity> adapter from
 * Moshi, and each city in turn holds its district list, so one call reads the whole state, city
 * and district tree. fromJson rejects explicit nulls as it reads them and missing keys after the
 * object ends, while toJson writes the three keys in a fixed order.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkageStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkageState>() {
  /**
   * Index order must match the when branches: 0 for name, 1 for code and 2 for cities.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "cities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * The parameterized type keeps LinkageCity as the element type, so Moshi can find an element
   * adapter despite erasure.
   */
  private val listOfLinkageCityAdapter:
      JsonAdapter<List<LinkageCity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkageCity::class.java),
      emptySet(), "cities")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LinkageState").append(')') }

  override fun fromJson(reader: JsonReader): LinkageState {
    var name: String? = null
    var code: Int? = null
    var cities: List<LinkageCity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites its earlier value.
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
          // An empty array is accepted and gives an empty list; only null or absence is rejected.
          cities = listOfLinkageCityAdapter.fromJson(reader)
          if (cities == null) {
            throw Util.unexpectedNull("cities", "cities", reader)
          }

        }
      }
    }
    reader.endObject()
    // For example, {"name":"S","code":5} ends the loop with cities null and throws missingProperty
    // for cities.
    return LinkageState(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      code = code ?: throw Util.missingProperty("code", "code", reader),
      cities = cities ?: throw Util.missingProperty("cities", "cities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkageState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("cities")
    listOfLinkageCityAdapter.toJson(writer, value_.cities)
    writer.endObject()
  }
}
