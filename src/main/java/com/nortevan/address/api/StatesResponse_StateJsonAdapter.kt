/*
 * Converts one State to and from a JSON object with stateCode and name keys. Both keys share one
 * String adapter from Moshi. Reading collects the values into nullable locals in any order and
 * skips unknown keys. The State is built only after the object closes. A key holding JSON null
 * throws at once, while a missing key throws when the State is built.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatesResponse_StateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatesResponse.State>() {
  /**
   * Option indices follow this order, so 0 is stateCode and 1 is name, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stateCode", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stateCode")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StatesResponse.State").append(')') }

  override fun fromJson(reader: JsonReader): StatesResponse.State {
    var stateCode: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "stateCode", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name":"Ohio"} the loop sets only name, so building the State throws for the missing
    // stateCode.
    return StatesResponse.State(
        stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatesResponse.State?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stateCode")
    stringAdapter.toJson(writer, value_.stateCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
