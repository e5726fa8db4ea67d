/*
 * Reads and writes UpdateOfferRequest as a JSON object with the single key want, whose value goes
 * to the adapter Moshi supplies for UpdateOfferRequestBody. This adapter handles only the wrapper
 * object and its key. The inner adapter enforces the nested object's field rules, such as required
 * keys and rejected nulls.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOfferRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateOfferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("want")

  private val bodyAdapter: JsonAdapter<UpdateOfferRequestBody> =
      moshi.adapter(UpdateOfferRequestBody::class.java, emptySet(), "want")

  override fun fromJson(reader: JsonReader): UpdateOfferRequest {
    var body: UpdateOfferRequestBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If want is present with a null value, unexpectedNull is thrown here; if want is absent,
        // missingProperty is thrown after the loop.
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("want", "want", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateOfferRequest(
        want = body ?: throw Util.missingProperty("want", "want", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateOfferRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("want")
    // For example, this produces
    // {"want":{"offerAmountCents":1500,"offerDuration":7,"resetOfferStartTime":false}}.
    bodyAdapter.toJson(writer, value_.want)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateOfferRequest").append(')')
  }
}
