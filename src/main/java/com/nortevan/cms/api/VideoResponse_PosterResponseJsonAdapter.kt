/*
 * Converts VideoResponse.PosterResponse, the poster nested in VideoResponse, to and from a JSON
 * object with eight keys. Every field is required. fromJson collects values in nullable locals
 * while it scans the object, then builds the poster after endObject and throws if any key was
 * absent. Seven fields are Strings and share typeAdapter, while id and aspect have their own
 * delegates. toJson emits the keys in the same order as options.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoResponse_PosterResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoResponse.PosterResponse>() {
  /**
   * This order fixes the index that selectName returns, and the when branches in fromJson rely on
   * it: thumbUrl is 4 and largeUrl is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "url", "aspect",
      "thumbUrl", "smallUrl", "mediumUrl", "largeUrl")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * A single non-null String adapter is reused for type, url and the four size urls.
   */
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val aspectAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "aspect")

  public override fun fromJson(reader: JsonReader): VideoResponse.PosterResponse {
    var id: Int? = null
    var type: String? = null
    var url: String? = null
    var aspect: Float? = null
    var thumbUrl: String? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Any present key with a JSON null throws unexpectedNull at once; for example,
        // "smallUrl":null stops parsing at that key. A duplicate key keeps its last value.
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> url = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> aspect = aspectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspect",
            "aspect", reader)
        4 -> thumbUrl = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbUrl",
            "thumbUrl", reader)
        5 -> smallUrl = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallUrl",
            "smallUrl", reader)
        6 -> mediumUrl = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumUrl",
            "mediumUrl", reader)
        7 -> largeUrl = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeUrl",
            "largeUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name returns -1; the name and its whole value, including nested objects
          // or arrays, are skipped so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order, so a poster that has only id and type reports url
    // as the missing property.
    return VideoResponse.PosterResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader),
        thumbUrl = thumbUrl ?: throw Util.missingProperty("thumbUrl", "thumbUrl", reader),
        smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
        mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
        largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoResponse.PosterResponse?) {
    if (value_ == null) {
      // Refuses null; a caller that may hold a null poster needs the nullSafe() wrapper named in
      // the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("url")
    typeAdapter.toJson(writer, value_.url)
    writer.name("aspect")
    aspectAdapter.toJson(writer, value_.aspect)
    writer.name("thumbUrl")
    typeAdapter.toJson(writer, value_.thumbUrl)
    writer.name("smallUrl")
    typeAdapter.toJson(writer, value_.smallUrl)
    writer.name("mediumUrl")
    typeAdapter.toJson(writer, value_.mediumUrl)
    writer.name("largeUrl")
    typeAdapter.toJson(writer, value_.largeUrl)
    writer.endObject()
  }

  /**
   * 50 is the exact length of "GeneratedJsonAdapter(VideoResponse.PosterResponse)".
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("VideoResponse.PosterResponse").append(')')
    }
}
