/*
 * Converts an ExpiringOffersCountResponse to and from a JSON object with a single optional integer
 * property, "expiringSoon". Unlike the required-field adapters, fromJson never throws for a
 * missing or null value: the field stays null, and other properties are skipped.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpiringOffersCountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpiringOffersCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expiringSoon")

  /**
   * The boxed Integer type is used so that JSON null decodes to a Kotlin null instead of failing.
   */
  private val expiringSoonAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expiringSoon")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ExpiringOffersCountResponse").append(')') }

  override fun fromJson(reader: JsonReader): ExpiringOffersCountResponse {
    var _reader: JsonReader = reader
    var expiringSoon: Int? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> expiringSoon = expiringSoonAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return ExpiringOffersCountResponse(
      expiringSoon = expiringSoon,
    )
  }

  override fun toJson(writer: JsonWriter, value: ExpiringOffersCountResponse?) {
    var _writer: JsonWriter = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("expiringSoon")
    // When expiringSoon is null the writer receives a null value; whether the pair appears in the
    // output depends on the JsonWriter's serializeNulls setting.
    expiringSoonAdapter.toJson(_writer, value.expiringSoon)
    _writer.endObject()
  }
}
