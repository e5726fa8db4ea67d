/*
 * Converts VariationsMapRequest.VariationGroupBy to and from a JSON object with string keys name
 * and field, both read and written through one shared String adapter. fromJson accepts keys in any
 * order, skips unknown keys and keeps the last value of a repeated key. It throws when either key
 * is null or absent. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VariationsMapRequest_VariationGroupByJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationsMapRequest.VariationGroupBy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "field")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("VariationsMapRequest.VariationGroupBy").append(')') }

  override fun fromJson(reader: JsonReader): VariationsMapRequest.VariationGroupBy {
    var name: String? = null
    var field: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          // Error reports give field_ as the property name and field as the JSON key.
          field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VariationsMapRequest.VariationGroupBy(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        field = field ?: throw Util.missingProperty("field_", "field", reader)
    )
  }

  /**
   * Null is rejected here rather than written as JSON null; callers that need null must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VariationsMapRequest.VariationGroupBy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.endObject()
  }
}
