/*
 * Converts a GetBatchOfferDataRequest to and from a JSON object whose "offerDataQuery" property is
 * an array of OfferDataQueryRequest items. The list adapter is looked up once from Moshi, and each
 * element goes through the element type's own adapter. fromJson skips unknown properties and
 * rejects a missing or null array. An empty array [] is accepted as an empty list.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBatchOfferDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBatchOfferDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerDataQuery")

  /**
   * Types.newParameterizedType keeps the element type available at runtime; the raw List class
   * would not carry it, because Kotlin generics are erased.
   */
  private val offerDataQueryAdapter: JsonAdapter<List<OfferDataQueryRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OfferDataQueryRequest::class.java), emptySet(), "offerDataQuery")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetBatchOfferDataRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetBatchOfferDataRequest {
    var _reader: JsonReader = reader
    var offerDataQuery: List<OfferDataQueryRequest>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> offerDataQuery = offerDataQueryAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("offerDataQuery",
          "offerDataQuery", reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return GetBatchOfferDataRequest(
      offerDataQuery = offerDataQuery ?: throw Util.missingProperty("offerDataQuery",
          "offerDataQuery", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetBatchOfferDataRequest?) {
    var _writer: JsonWriter = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("offerDataQuery")
    offerDataQueryAdapter.toJson(_writer, value.offerDataQuery)
    _writer.endObject()
  }
}
