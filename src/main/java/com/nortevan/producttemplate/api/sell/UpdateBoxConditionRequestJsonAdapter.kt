/*
 * Reads and writes UpdateBoxConditionRequest as a JSON object whose single key, product, holds a
 * nested object. That nested object is handled by whatever adapter Moshi supplies for
 * UpdateProductBoxConditionRequest. The nested value is required: a null or absent product throws,
 * and unknown keys are skipped. Encoding writes product under its key and throws for a null
 * request.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBoxConditionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBoxConditionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product")

  private val productAdapter: JsonAdapter<UpdateProductBoxConditionRequest> =
      moshi.adapter(UpdateProductBoxConditionRequest::class.java, emptySet(), "product")

  override fun toJson(writer: JsonWriter, value_: UpdateBoxConditionRequest?) {
    encodeUpdateBoxConditionRequest(writer, value_)
  }

  override fun fromJson(reader: JsonReader): UpdateBoxConditionRequest {
    var product: UpdateProductBoxConditionRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // The inner object, including its own required keys, is fully parsed inside
            // productAdapter before this assignment. An error there stops this method too.
            product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
        }
      }
    }
    reader.endObject()
    return UpdateBoxConditionRequest(
        product = product ?: throw Util.missingProperty("product", "product", reader)
    )
  }

  open fun encodeUpdateBoxConditionRequest(writer: JsonWriter,
      value_: UpdateBoxConditionRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.endObject()
  }

  /**
   * 47 is the exact result length: 21 characters of prefix, 25 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("UpdateBoxConditionRequest").append(')')
  }
}
