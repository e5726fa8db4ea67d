/*
 * Maps CollectionDetailResponse to and from JSON, where "slug" and "title" are required strings
 * and "description", "headerAsset" and "theme" may be null or absent. One string adapter serves
 * both required fields and another serves both optional string fields, while the nested asset
 * object has its own adapter. fromJson collects values in locals until the object closes, then
 * checks the required ones. toJson writes all five keys in a fixed order.
 */
package com.nortevan.producttemplate.api.consumercollections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetCollectionDetailsResponse_CollectionDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCollectionDetailsResponse.CollectionDetailResponse>() {
  /**
   * Index order here drives fromJson: 0 slug, 1 title, 2 description, 3 headerAsset, 4 theme.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "title", "description", "headerAsset", "theme")

  private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val headerAssetAdapter:
      JsonAdapter<GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse?> =
      moshi.adapter(GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse::class.java,
      emptySet(), "headerAsset")

  /**
   * The capacity of 75 is 21 for the prefix, 53 for the nested type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("GetCollectionDetailsResponse.CollectionDetailResponse").append(')')
  }

  override
      fun fromJson(reader: JsonReader): GetCollectionDetailsResponse.CollectionDetailResponse {
    var slugValue: String? = null
    var titleValue: String? = null
    var descriptionValue: String? = null
    var headerAssetValue: GetCollectionDetailsResponse.CollectionDetailResponse.HeaderAssetResponse?
        = null
    var themeValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          slugValue = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        1 -> {
          titleValue = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          // There is no null check here, so an explicit null and a missing key both end as null
          // and cannot be told apart afterwards.
          descriptionValue = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          headerAssetValue = headerAssetAdapter.fromJson(reader)
        }
        4 -> {
          themeValue = nullableStringAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so if both are missing, slug is the one
    // reported.
    return GetCollectionDetailsResponse.CollectionDetailResponse(
        slug = slugValue ?: throw Util.missingProperty("slug", "slug", reader),
        title = titleValue ?: throw Util.missingProperty("title", "title", reader),
        description = descriptionValue,
        headerAsset = headerAssetValue,
        theme = themeValue,
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: GetCollectionDetailsResponse.CollectionDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    requiredStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    requiredStringAdapter.toJson(writer, value_.title)
    // Null optional fields are still handed to the writer, whose serializeNulls setting decides
    // whether the key appears in the output.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("headerAsset")
    headerAssetAdapter.toJson(writer, value_.headerAsset)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
