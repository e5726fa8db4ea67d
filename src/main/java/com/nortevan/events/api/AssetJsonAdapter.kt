/*
 * Converts Asset to and from a JSON object with the keys assetType and url, using one shared
 * String adapter for both. Reading gathers each field into a local and skips unknown keys. The
 * Asset is built only after the object closes, so a missing or explicitly null field throws
 * instead of producing a partial value.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 * @see Asset
 */
public class AssetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Asset>() {
    /**
     * Key order fixes the indexes selectName returns: 0 for assetType, 1 for url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetType", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "assetType")

  /**
   * Capacity 27 is the exact length of GeneratedJsonAdapter(Asset): 21 for the prefix, 5 for the
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Asset").append(')')
  }

  override fun toJson(writer: JsonWriter, value_: Asset?) {
    // A null Asset is rejected; callers who need to write null use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetType")
    stringAdapter.toJson(writer, value_.assetType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Asset {
    var assetType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both its name and its value are
            // skipped and reading goes on at the next key.
            when (reader.selectName(options)) {
                    -1 -> {
                      reader.skipName()
                      reader.skipValue()
                    }
                    // An explicit JSON null throws here at once, while an absent key is only
                    // caught by missingProperty after the object ends.
                    0 -> assetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetType", "assetType", reader)
                    1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    else -> {  }
                }
        }
    reader.endObject()
        return Asset(
            assetType = assetType ?: throw Util.missingProperty("assetType", "assetType", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
        )
  }
}
