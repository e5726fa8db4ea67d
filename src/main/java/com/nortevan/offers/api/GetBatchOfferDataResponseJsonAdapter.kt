/*
 * Converts a GetBatchOfferDataResponse to and from a JSON object whose "offerData" property maps
 * string keys to OfferDataResponse values. fromJson requires that property to be present and
 * non-null and skips every other name. An empty object {} yields an empty map. toJson writes the
 * map back under the same name through the same adapter.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBatchOfferDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBatchOfferDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerData")

  /**
   * The map adapter is built from the parameterized Map<String, OfferDataResponse> type, so each
   * value is decoded by OfferDataResponse's adapter; for {"a": {...}} the result has one entry
   * keyed "a".
   */
  private val offerDataAdapter: JsonAdapter<Map<String, OfferDataResponse>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      OfferDataResponse::class.java), emptySet(), "offerData")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetBatchOfferDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetBatchOfferDataResponse {
    var _reader: JsonReader = reader
    var offerData: Map<String, OfferDataResponse>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> offerData = offerDataAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
            "offerData", "offerData", reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return GetBatchOfferDataResponse(
      offerData = offerData ?: throw Util.missingProperty("offerData", "offerData", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetBatchOfferDataResponse?) {
    var _writer: JsonWriter = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("offerData")
    offerDataAdapter.toJson(_writer, value.offerData)
    _writer.endObject()
  }
}
