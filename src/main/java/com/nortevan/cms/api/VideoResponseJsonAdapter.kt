/*
 * Reads and writes VideoResponse as a JSON object whose keys match its property names. fromJson
 * walks the object once and sends each key, by its index in options, to a typed delegate adapter.
 * It enforces the four required keys, leaves title, subtitle, poster and both lists null when they
 * are absent or null, and skips unknown keys. toJson writes all nine keys in the same order. The
 * delegates are resolved once from the Moshi instance in the constructor, so that instance must be
 * able to supply adapters for PosterResponse and FeedProductTemplate.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoResponse>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson match on that index: id is 0 and containedProductTemplates is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "url", "aspect",
      "title", "subtitle", "poster", "containsList", "containedProductTemplates")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val aspectAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "aspect")

  /**
   * This nullable String adapter is shared by title and subtitle, just as typeAdapter is shared by
   * type and url; the name argument only labels errors.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val posterAdapter: JsonAdapter<VideoResponse.PosterResponse?> =
      moshi.adapter(VideoResponse.PosterResponse::class.java, emptySet(), "poster")

  /**
   * Types.newParameterizedType builds List<FeedProductTemplate>, so Moshi returns a collection
   * adapter that uses a FeedProductTemplate element adapter; both list fields use this one
   * instance.
   */
  private val listAdapter: JsonAdapter<List<FeedProductTemplate>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, FeedProductTemplate::class.java), emptySet(),
      "containsList")

  public override fun fromJson(reader: JsonReader): VideoResponse {
    var id: Int? = null
    var type: String? = null
    var url: String? = null
    var aspect: Float? = null
    var title: String? = null
    var subtitle: String? = null
    var poster: VideoResponse.PosterResponse? = null
    var containsList: List<FeedProductTemplate>? = null
    var containedProductTemplates: List<FeedProductTemplate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required keys throw unexpectedNull on an explicit null, so "url":null fails at this key
        // rather than when the object is built.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> url = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> aspect = aspectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspect",
            "aspect", reader)
        // Optional fields take the value as read, so an explicit null and a missing key both end
        // as null.
        4 -> title = titleAdapter.fromJson(reader)
        5 -> subtitle = titleAdapter.fromJson(reader)
        6 -> poster = posterAdapter.fromJson(reader)
        7 -> containsList = listAdapter.fromJson(reader)
        8 -> containedProductTemplates = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only after endObject, and the checks run in argument
    // order; an object that lacks both id and type reports id.
    return VideoResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader),
        title = title,
        subtitle = subtitle,
        poster = poster,
        containsList = containsList,
        containedProductTemplates = containedProductTemplates
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoResponse?) {
    if (value_ == null) {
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
    // Nullable fields are still written with their name; a null value reaches the writer as JSON
    // null, which JsonWriter omits unless serializeNulls is enabled.
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    titleAdapter.toJson(writer, value_.subtitle)
    writer.name("poster")
    posterAdapter.toJson(writer, value_.poster)
    writer.name("containsList")
    listAdapter.toJson(writer, value_.containsList)
    writer.name("containedProductTemplates")
    listAdapter.toJson(writer, value_.containedProductTemplates)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(VideoResponse)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VideoResponse").append(')')
    }
}
