/*
 * Reads and writes VotesResponse as a JSON object whose only known key is pictures, handing the
 * array itself to a list adapter obtained from Moshi for VotesResponse.Vote elements. fromJson
 * walks every name, keeps pictures, skips anything else, and rejects the result if pictures ended
 * up null or never appeared. toJson refuses a null value and then writes the single pictures key.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VotesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VotesResponse>() {
  /**
   * selectName returns 0 when the current name is pictures and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pictures")

  private val picturesAdapter: JsonAdapter<List<VotesResponse.Vote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VotesResponse.Vote::class.java), emptySet(), "pictures")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VotesResponse").append(')') }

  override fun fromJson(reader: JsonReader): VotesResponse {
    var pictures: List<VotesResponse.Vote>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for pictures fails here immediately; a repeated pictures key
        // simply overwrites the earlier list.
        0 -> pictures = picturesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pictures", "pictures", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with pictures still null means the key never appeared, so
    // missingProperty is thrown instead of building an object.
    return VotesResponse(
        pictures = pictures ?: throw Util.missingProperty("pictures", "pictures", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VotesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pictures")
    picturesAdapter.toJson(writer, value_.pictures)
    writer.endObject()
  }
}
