/*
 * Converts one picture asset between JSON and PictureAssetResponse; fromJson reads the object and
 * toJson writes it through the private writeValue extension. All eight properties are required and
 * non-null. A JSON null throws unexpectedNull while reading, and a key that never appeared throws
 * missingProperty after endObject. The property fileName travels under the JSON key imageFileName,
 * and both names go to the error helpers so messages can show each.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PictureAssetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PictureAssetResponse>() {
  /**
   * The fromJson branches use this order's indexes 0 to 7, and the key matched here is
   * imageFileName, not fileName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageFileName", "url",
      "thumbUrl", "smallUrl", "mediumUrl", "largeUrl", "aspect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")
  /**
   * Shared by fileName, url and the four sized URL properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "aspect")

  override fun toJson(writer: JsonWriter, value_: PictureAssetResponse?): Unit =
      writer.writeValue(value_)

  override fun fromJson(reader: JsonReader): PictureAssetResponse {
    // Nullable locals let null mean the key has not been seen yet; none of them can stay null past
    // the constructor call.
    var id: Int? = null
    var fileName: String? = null
    var url: String? = null
    var thumbUrl: String? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var aspect: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "imageFileName", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> thumbUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbUrl",
            "thumbUrl", reader)
        4 -> smallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallUrl",
            "smallUrl", reader)
        5 -> mediumUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumUrl",
            "mediumUrl", reader)
        6 -> largeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeUrl",
            "largeUrl", reader)
        7 -> aspect = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspect", "aspect",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missingProperty checks run in argument order, so when several keys are absent the error
    // names the first, e.g. id before url.
    return PictureAssetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "imageFileName", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        thumbUrl = thumbUrl ?: throw Util.missingProperty("thumbUrl", "thumbUrl", reader),
        smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
        mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
        largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
        aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader)
    )
  }

  /**
   * Capacity 42 is the label's exact length: 21 for the prefix, 20 for PictureAssetResponse and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PictureAssetResponse").append(')')
  }

  /**
   * Emits keys in options order, with fileName under imageFileName, so fromJson can read the
   * output back.
   */
  private fun JsonWriter.writeValue(value_: PictureAssetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("id")
    intAdapter.toJson(this, value_.id)
    name("imageFileName")
    stringAdapter.toJson(this, value_.fileName)
    name("url")
    stringAdapter.toJson(this, value_.url)
    name("thumbUrl")
    stringAdapter.toJson(this, value_.thumbUrl)
    name("smallUrl")
    stringAdapter.toJson(this, value_.smallUrl)
    name("mediumUrl")
    stringAdapter.toJson(this, value_.mediumUrl)
    name("largeUrl")
    stringAdapter.toJson(this, value_.largeUrl)
    name("aspect")
    floatAdapter.toJson(this, value_.aspect)
    endObject()
  }
}
