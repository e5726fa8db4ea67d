/*
 * Reads and writes GetUserDropsResponse.CaptchaAsset, a JSON object whose id and imageUrl strings
 * are both required. fromJson fails in two separate ways. An explicit null throws as soon as that
 * value is read, while a key that never appears throws only after the whole object has been
 * consumed.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserDropsResponse_CaptchaAssetJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserDropsResponse.CaptchaAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl")

  /**
   * This single String adapter serves both id and imageUrl, for reading and for writing.
   */
  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("GetUserDropsResponse.CaptchaAsset")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserDropsResponse.CaptchaAsset {
    var id: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id":"a"} gets through this loop, but it fails in the constructor call
        // below because imageUrl was never set.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserDropsResponse.CaptchaAsset(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDropsResponse.CaptchaAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    idAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
