/*
 * Converts between ProductTemplateResponse.SizeOption and a JSON object with keys "presentation"
 * and "value", using two adapters fetched from Moshi. fromJson reads each key into a nullable
 * local and builds the object only after the whole JSON object has been read, so the keys may come
 * in any order. toJson writes both keys in a fixed order.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductTemplateResponse_SizeOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductTemplateResponse.SizeOption>() {
  /**
   * selectName returns a name's position in this list, and the branches in fromJson match on those
   * positions, so reordering these names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presentation", "value")

  private val presentationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "presentation")

  private val valueAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "value")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ProductTemplateResponse.SizeOption")
      append(')') }

  public override fun fromJson(reader: JsonReader): ProductTemplateResponse.SizeOption {
    var presentation: String? = null
    var value__: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> presentation = presentationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("presentation", "presentation", reader)
        // A repeated key overwrites the earlier value: {"value": 1, "value": 2} leaves 2.
        1 -> value__ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the key first, so skipValue then drops its value and the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and throws through missingProperty; a JSON null
    // already threw inside the loop through unexpectedNull.
    return ProductTemplateResponse.SizeOption(
        presentation = presentation ?:
            throw Util.missingProperty("presentation", "presentation", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductTemplateResponse.SizeOption?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presentation")
    presentationAdapter.toJson(writer, value_.presentation)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
