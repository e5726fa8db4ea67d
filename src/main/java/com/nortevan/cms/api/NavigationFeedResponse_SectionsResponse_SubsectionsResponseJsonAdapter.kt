/*
 * Converts one subsection between JSON and
 * NavigationFeedResponse.SectionsResponse.SubsectionsResponse, and toJson hands writing to
 * writeValue. fromJson gathers recognised keys into nullable locals, skips unknown ones and calls
 * the constructor directly after the object closes, with no mask or reflection. uuid, isDefault
 * and isDarkThemed must be present and non-null. The other five accept null or absence.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigationFeedResponse_SectionsResponse_SubsectionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NavigationFeedResponse.SectionsResponse.SubsectionsResponse>() {
  /**
   * Indexes 0 to 7 follow this key order and must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "mediaAsset",
      "text", "url", "isDefault", "isDarkThemed", "layout")

  private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")
  private val mediaAssetAdapter: JsonAdapter<MediaAssetResponse?> =
      moshi.adapter(MediaAssetResponse::class.java, emptySet(), "mediaAsset")
  /**
   * Read for both isDefault and isDarkThemed; if either key is missing, missingProperty throws
   * after the loop.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDefault")

  override fun toJson(writer: JsonWriter,
      value_: NavigationFeedResponse.SectionsResponse.SubsectionsResponse?): Unit =
      writer.writeValue(value_)

  override fun
      fromJson(reader: JsonReader): NavigationFeedResponse.SectionsResponse.SubsectionsResponse {
    var uuid: String? = null
    var type: String? = null
    var mediaAsset: MediaAssetResponse? = null
    var text: String? = null
    var url: String? = null
    // Boolean? rather than Boolean, so null can mean the key never appeared, which the constructor
    // call below turns into an error.
    var isDefault: Boolean? = null
    var isDarkThemed: Boolean? = null
    var layout: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is assigned twice, so its last value wins.
      when (reader.selectName(options)) {
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> type = stringAdapter.fromJson(reader)
        // No null check here: whatever mediaAssetAdapter returns, null included, is kept.
        2 -> mediaAsset = mediaAssetAdapter.fromJson(reader)
        3 -> text = stringAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader)
        5 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
            "isDefault", reader)
        6 -> isDarkThemed = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDarkThemed", "isDarkThemed", reader)
        7 -> layout = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is passed explicitly, so an absent type, mediaAsset, text, url or layout
    // arrives as null.
    return NavigationFeedResponse.SectionsResponse.SubsectionsResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        type = type,
        mediaAsset = mediaAsset,
        text = text,
        url = url,
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
        isDarkThemed = isDarkThemed ?: throw Util.missingProperty("isDarkThemed", "isDarkThemed",
            reader),
        layout = layout
    )
  }

  /**
   * Capacity 81 is exactly the label length: 21 for the prefix, 59 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("NavigationFeedResponse.SectionsResponse.SubsectionsResponse").append(')')
  }

  /**
   * Writes all eight keys in the same order as the options table; a null value throws instead of
   * writing JSON null.
   */
  private fun JsonWriter.writeValue(value_: NavigationFeedResponse.SectionsResponse.SubsectionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("uuid")
    uuidAdapter.toJson(this, value_.uuid)
    name("type")
    stringAdapter.toJson(this, value_.type)
    name("mediaAsset")
    mediaAssetAdapter.toJson(this, value_.mediaAsset)
    name("text")
    stringAdapter.toJson(this, value_.text)
    name("url")
    stringAdapter.toJson(this, value_.url)
    name("isDefault")
    booleanAdapter.toJson(this, value_.isDefault)
    name("isDarkThemed")
    booleanAdapter.toJson(this, value_.isDarkThemed)
    name("layout")
    stringAdapter.toJson(this, value_.layout)
    endObject()
  }
}
