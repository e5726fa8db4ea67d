/*
 * Reads and writes GetUserDropsResponse.MediaAsset, a JSON object holding an optional image URL
 * and an optional video URL. Either, both or neither may be present or null, and unknown keys are
 * skipped. So {} yields a MediaAsset with both fields null.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserDropsResponse_MediaAssetJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserDropsResponse.MediaAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "videoUrl")

  /**
   * Though named for imageUrl, this String adapter also reads and writes videoUrl.
   */
  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("GetUserDropsResponse.MediaAsset")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserDropsResponse.MediaAsset {
    var imageUrl: String? = null
    var videoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = imageUrlAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so {"videoUrl":"a","videoUrl":"b"} keeps b.
        1 -> videoUrl = imageUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserDropsResponse.MediaAsset(
        imageUrl = imageUrl,
        videoUrl = videoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDropsResponse.MediaAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written even when their values are null; the writer's serializeNulls setting
    // decides whether those nulls reach the output.
    writer.beginObject()
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("videoUrl")
    imageUrlAdapter.toJson(writer, value_.videoUrl)
    writer.endObject()
  }
}
