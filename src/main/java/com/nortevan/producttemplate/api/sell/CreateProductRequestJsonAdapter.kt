/*
 * Maps CreateProductRequest to a JSON object whose single product key holds the nested Body. That
 * Body is read and written by an adapter requested from Moshi for CreateProductRequest.Body. On
 * read, unknown keys are skipped, and the product value must be present and non-null.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CreateProductRequest].
 */
public class CreateProductRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateProductRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product")

  private val bodyAdapter: JsonAdapter<CreateProductRequest.Body> =
      moshi.adapter(CreateProductRequest.Body::class.java, emptySet(), "product")

  override fun fromJson(reader: JsonReader): CreateProductRequest {
    var _product: CreateProductRequest.Body? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for product fails here with an unexpected-null error, before any
        // missing-property check.
        0 -> _product = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object leaves _product null, so it fails here. A duplicated product key keeps the
    // last value read.
    return CreateProductRequest(product = _product ?: throw Util.missingProperty("product",
        "product", reader))
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateProductRequest").append(')') }

  override fun toJson(writer: JsonWriter, value: CreateProductRequest?) {
    // Throws instead of emitting null; wrap the adapter with nullSafe() for nullable output.
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    // The nested Body is written entirely by its own adapter, inside this object's product field.
    bodyAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
