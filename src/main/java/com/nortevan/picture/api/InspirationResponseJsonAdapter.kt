/*
 * Moshi adapter for InspirationResponse, written in the shape of generated code. fromJson walks
 * the object once, matches each name against a fixed options table, stores the field, then builds
 * the response. toJson writes all three keys in a fixed order. A single list adapter serves both
 * votes and pictures, because both hold the same element type.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InspirationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InspirationResponse>() {
  /**
   * selectName returns indices 0, 1 and 2 from this table, and fromJson's when branches on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "votes", "pictures")

  private val metadataAdapter: JsonAdapter<PageMetadataResponse> =
      moshi.adapter(PageMetadataResponse::class.java, emptySet(), "metadata")

  private val votesAdapter: JsonAdapter<List<PictureLiteResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PictureLiteResponse::class.java), emptySet(), "votes")

  override fun fromJson(reader: JsonReader): InspirationResponse {
    var _metadata: PageMetadataResponse? = null
    var _votes: List<PictureLiteResponse>? = null
    var _pictures: List<PictureLiteResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for metadata throws here; an absent metadata key throws later, when the
        // response is built.
        0 -> _metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        1 -> _votes = votesAdapter.fromJson(reader)
        // Pictures reuses the votes adapter; if either key is absent, its list stays null.
        2 -> _pictures = votesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InspirationResponse(
        metadata = _metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        votes = _votes,
        pictures = _pictures
    )
  }

  override fun toJson(writer: JsonWriter, value_: InspirationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("votes")
    votesAdapter.toJson(writer, value_.votes)
    writer.name("pictures")
    votesAdapter.toJson(writer, value_.pictures)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InspirationResponse").append(')') }
}
