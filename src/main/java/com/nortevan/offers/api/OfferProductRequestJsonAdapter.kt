/*
 * Converts OfferProductRequest to JSON as an object with a single "order" key that holds the
 * nested Body, and reads such objects back.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OfferProductRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferProductRequest>() {
  /**
   * With no names listed, selectName returns -1 for every key, so fromJson skips all of them,
   * including "order".
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  private val bodyAdapter: JsonAdapter<OfferProductRequest.Body> =
      moshi.adapter(OfferProductRequest.Body::class.java, emptySet(), "body")

  public override fun fromJson(reader: JsonReader): OfferProductRequest {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is built from the constructor defaults, so both processorName and
    // paypalCorrelationId in its body are null whatever the input held.
    return OfferProductRequest(
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: OfferProductRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OfferProductRequest").append(')') }
}
