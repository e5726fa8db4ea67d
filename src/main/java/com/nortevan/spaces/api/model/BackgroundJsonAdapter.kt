/*
 * Converts Background to and from JSON with Moshi. Reading matches each key against a fixed option
 * list and hands each value to either a MediaAsset adapter or one nullable String adapter that
 * serves both text fields. The object is built only after the closing brace, and reading fails if
 * asset was absent or null. Writing emits asset, backgroundColor and type in that order.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BackgroundJsonAdapter(moshi: Moshi) : JsonAdapter<Background>() {
  /**
   * The key order here sets the indexes that selectName returns below: 0 for asset, 1 for
   * backgroundColor and 2 for type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("asset", "backgroundColor",
      "type")

  private val assetAdapter: JsonAdapter<MediaAsset> = moshi.adapter(MediaAsset::class.java,
      emptySet(), "asset")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  /**
   * The capacity of 32 is the exact length of "GeneratedJsonAdapter(Background)", which is 21 + 10
   * + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Background").append(')') }

  override fun toJson(writer: JsonWriter, value_: Background?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asset")
    assetAdapter.toJson(writer, value_.asset)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Background {
    var asset: MediaAsset? = null
    var backgroundColor: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit null is kept for backgroundColor
      // or type, but it throws at once for asset.
      when (reader.selectName(options)) {
        0 -> asset = assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset",
            reader)

        1 -> backgroundColor = stringAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Once an unknown key is skipped, its value must be consumed too, or the loop would read
          // that value where it expects the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing asset key is caught here and not during the loop, so {"type":"x"} fails only after
    // the whole object has been read.
    return Background(
        asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
        backgroundColor = backgroundColor,
        type = type
    )
  }
}
