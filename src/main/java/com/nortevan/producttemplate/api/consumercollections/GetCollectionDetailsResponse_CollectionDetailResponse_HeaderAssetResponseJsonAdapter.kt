/*
 * Converts HeaderAssetResponse to and from a JSON object with two required string keys, "url" and
 * "assetType". Both keys share one string adapter because each holds a plain string. Unknown keys
 * are skipped. A null value throws as soon as it is read, and a missing key throws only after the
 * whole object has been consumed.
 */
package com.nortevan.producttemplate.api.consumercollections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetCollectionDetailsResponse_CollectionDetailResponse_HeaderAssetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "assetType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * The capacity of 95 covers the 21-character prefix, the 73-character nested type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse").append(')')
  }

  override
      fun fromJson(reader: JsonReader): GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse {
    var urlValue: String? = null
    var assetTypeValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          urlValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          // If "assetType" appears twice, the later value replaces the earlier one.
          assetTypeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetType", "assetType", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    return GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse(
        url = urlValue ?: throw Util.missingProperty("url", "url", reader),
        assetType = assetTypeValue ?: throw Util.missingProperty("assetType", "assetType", reader),
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing "url" before "assetType" fixes the key order of the output, whatever order the input
    // was read in.
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("assetType")
    stringAdapter.toJson(writer, value_.assetType)
    writer.endObject()
  }
}
