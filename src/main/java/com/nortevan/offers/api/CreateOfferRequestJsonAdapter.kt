/*
 * Converts a CreateOfferRequest to and from a JSON object whose one property, "want", holds a
 * CreateOfferRequestBody. That body is handled by an adapter obtained from Moshi at construction.
 * fromJson matches names through the precomputed options table, skips every other property, and
 * requires "want" to be present and non-null. toJson writes the body back under the same name.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateOfferRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOfferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("want")

  private val wantAdapter: JsonAdapter<CreateOfferRequestBody> =
      moshi.adapter(CreateOfferRequestBody::class.java, emptySet(), "want")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateOfferRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateOfferRequest {
    var _reader: JsonReader = reader
    var body: CreateOfferRequestBody? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // selectName returns the index of the name in options (0 for "want") or -1 for any other
      // name; if "want" appears twice, the later value wins.
      when (_reader.selectName(options)) {
        0 -> body = wantAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("want", "want",
          reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return CreateOfferRequest(
      want = body ?: throw Util.missingProperty("want", "want", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOfferRequest?) {
    var _writer: JsonWriter = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("want")
    wantAdapter.toJson(_writer, value.want)
    _writer.endObject()
  }
}
