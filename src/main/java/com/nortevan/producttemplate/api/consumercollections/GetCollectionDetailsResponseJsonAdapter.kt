/*
 * Reads and writes the outer wrapper of the collection-details response, a JSON object whose
 * single required key "collection" holds the detail object. Parsing of that inner object goes to
 * the adapter Moshi returns for CollectionDetailResponse. This class therefore only checks that
 * the key is present and not null.
 */
package com.nortevan.producttemplate.api.consumercollections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetCollectionDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCollectionDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection")

  /**
   * Resolved once at construction and reused for every read and write of the nested object.
   */
  private val collectionAdapter:
      JsonAdapter<GetCollectionDetailsResponse.CollectionDetailResponse> =
      moshi.adapter(GetCollectionDetailsResponse.CollectionDetailResponse::class.java, emptySet(),
      "collection")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetCollectionDetailsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCollectionDetailsResponse {
    var collectionValue: GetCollectionDetailsResponse.CollectionDetailResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated "collection" key overwrites the earlier value. An explicit JSON null fails
          // right here, while an absent key fails only after endObject.
          collectionValue = collectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collection", "collection",
              reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    return GetCollectionDetailsResponse(
        collection = collectionValue ?: throw Util.missingProperty("collection", "collection", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCollectionDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection")
    collectionAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }
}
