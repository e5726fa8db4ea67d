/*
 * Maps BFMediaAssetResponse to and from a JSON object of ten keys. fromJson matches each name to
 * its index in options, decodes the value with the adapter for that field's type, and keeps it in
 * a nullable local, skipping unknown names. After the object closes, the four required fields (id,
 * type, url, aspect) throw if absent, and toJson writes all ten keys in a fixed order.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BFMediaAssetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BFMediaAssetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "imageFileName",
      "poster", "url", "thumbUrl", "smallUrl", "mediumUrl", "largeUrl", "aspect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, 
      emptySet(), "id")

  /**
   * Shared by the required type and url fields; a JSON null for either is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * One nullable String adapter serves imageFileName and all four sized URL fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageFileName")

  /**
   * Poster objects are decoded by whatever adapter Moshi supplies for PosterResponse; a JSON null
   * leaves poster null.
   */
  private val posterAdapter: JsonAdapter<PosterResponse?> = moshi.adapter(PosterResponse::class.java,
      emptySet(), "poster")

  /**
   * aspect is required, so it uses a primitive float adapter just as id uses the primitive int
   * one.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "aspect")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BFMediaAssetResponse").append(')') }

  override fun fromJson(reader: JsonReader): BFMediaAssetResponse {
    var id: Int? = null
    var type: String? = null
    var imageFileName: String? = null
    var poster: PosterResponse? = null
    var url: String? = null
    var thumbUrl: String? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var aspect: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch indices follow the order of names in options, e.g. the key url yields 4; reordering
      // options without reordering these branches would put values in the wrong fields.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> imageFileName = nullableStringAdapter.fromJson(reader)
        3 -> poster = posterAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        5 -> thumbUrl = nullableStringAdapter.fromJson(reader)
        6 -> smallUrl = nullableStringAdapter.fromJson(reader)
        7 -> mediumUrl = nullableStringAdapter.fromJson(reader)
        8 -> largeUrl = nullableStringAdapter.fromJson(reader)
        9 -> aspect = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspect", "aspect",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id, type and url but no aspect arrives here with aspect null, so
    // missingProperty is thrown for aspect.
    return BFMediaAssetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        imageFileName = imageFileName,
        poster = poster,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        thumbUrl = thumbUrl,
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BFMediaAssetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, one per constructor property.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("imageFileName")
    nullableStringAdapter.toJson(writer, value_.imageFileName)
    writer.name("poster")
    posterAdapter.toJson(writer, value_.poster)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("thumbUrl")
    nullableStringAdapter.toJson(writer, value_.thumbUrl)
    writer.name("smallUrl")
    nullableStringAdapter.toJson(writer, value_.smallUrl)
    writer.name("mediumUrl")
    nullableStringAdapter.toJson(writer, value_.mediumUrl)
    writer.name("largeUrl")
    nullableStringAdapter.toJson(writer, value_.largeUrl)
    writer.name("aspect")
    floatAdapter.toJson(writer, value_.aspect)
    writer.endObject()
  }
}
