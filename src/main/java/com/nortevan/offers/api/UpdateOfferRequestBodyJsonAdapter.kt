/*
 * Reads and writes UpdateOfferRequestBody as a flat JSON object with a long, an int and a boolean
 * field. Each field type has its own adapter, obtained from Moshi once at construction and reused
 * on every call. fromJson gathers values into nullable locals, which lets it tell an absent key
 * (missingProperty) from a key present with null (unexpectedNull). It builds the data class only
 * after endObject.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOfferRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateOfferRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerAmountCents",
      "offerDuration", "resetOfferStartTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "offerAmountCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "offerDuration")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "resetOfferStartTime")

  override fun fromJson(reader: JsonReader): UpdateOfferRequestBody {
    var offerAmountCents: Long? = null
    var offerDuration: Int? = null
    var resetOfferStartTime: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0, 1 and 2 follow the order of names in options. -1 means an unlisted key, and
      // both its name and its value are skipped so that extra fields are ignored rather than
      // failing the parse.
      when (reader.selectName(options)) {
        0 -> offerAmountCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAmountCents",
            "offerAmountCents", reader)
        1 -> offerDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerDuration",
            "offerDuration", reader)
        2 -> resetOfferStartTime = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resetOfferStartTime", "resetOfferStartTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateOfferRequestBody(
        offerAmountCents = offerAmountCents ?: throw Util.missingProperty("offerAmountCents",
            "offerAmountCents", reader),
        offerDuration = offerDuration ?: throw Util.missingProperty("offerDuration",
            "offerDuration", reader),
        resetOfferStartTime = resetOfferStartTime ?:
            throw Util.missingProperty("resetOfferStartTime", "resetOfferStartTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateOfferRequestBody?) {
    // Null is rejected rather than written as JSON null; callers get a null-tolerant adapter by
    // calling nullSafe() on this one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerAmountCents")
    longAdapter.toJson(writer, value_.offerAmountCents)
    writer.name("offerDuration")
    intAdapter.toJson(writer, value_.offerDuration)
    writer.name("resetOfferStartTime")
    booleanAdapter.toJson(writer, value_.resetOfferStartTime)
    writer.endObject()
  }

  /**
   * The capacity 44 is 21 characters for the prefix, plus 22 for the type name, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateOfferRequestBody").append(')')
  }
}
