/*
 * Converts VideoAssetResponse to and from a JSON object with the keys id, imageFileName, url and
 * aspect; the JSON key imageFileName carries the fileName property. fromJson reads each known key
 * into a nullable local, skips unknown keys, and builds the object only after the closing brace.
 * toJson writes the four keys back in a fixed order. The options table and the when branches in
 * fromJson share index positions, so their orders must change together.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoAssetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoAssetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageFileName", "url",
      "aspect")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves both fileName and url; the "fileName" argument only labels this
   * delegate in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  private val aspectAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "aspect")

  public override fun fromJson(reader: JsonReader): VideoAssetResponse {
    var id: Int? = null
    var fileName: String? = null
    var url: String? = null
    var aspect: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws at once through unexpectedNull, which
        // names both the property and the JSON key. A repeated key overwrites the earlier value,
        // so the last one wins.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "imageFileName", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> aspect = aspectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspect",
            "aspect", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty here, after the whole object has
    // been read. For example, {"id":7,"url":"u","aspect":1.5} fails on fileName, reported with the
    // JSON name imageFileName.
    return VideoAssetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "imageFileName", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoAssetResponse?) {
    if (value_ == null) {
      // A null value is refused; wrapping this adapter in nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("imageFileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("aspect")
    aspectAdapter.toJson(writer, value_.aspect)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of "GeneratedJsonAdapter(VideoAssetResponse)".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VideoAssetResponse").append(')')
    }
}
