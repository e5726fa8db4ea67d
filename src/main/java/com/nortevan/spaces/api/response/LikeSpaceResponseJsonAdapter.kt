/*
 * Converts LikeSpaceResponse to and from a JSON object keyed by space_is_liked_by_user, mapping
 * that key to the spaceIsLikedByUser property through a nullable Boolean adapter. Nothing is
 * mandatory: a missing key or a JSON null both produce a response with a null flag, and unmatched
 * keys are skipped.
 */
package com.nortevan.spaces.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LikeSpaceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeSpaceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("space_is_liked_by_user")

  private val spaceIsLikedByUserAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "spaceIsLikedByUser")

  override fun toString(): String = "GeneratedJsonAdapter(${"LikeSpaceResponse"})"

  override fun fromJson(reader: JsonReader): LikeSpaceResponse {
    var spaceIsLikedByUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Accepted without a null check, so the constructor below never throws because the flag
          // is absent.
          spaceIsLikedByUser = spaceIsLikedByUserAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LikeSpaceResponse(
        spaceIsLikedByUser = spaceIsLikedByUser
    )
  }

  override fun toJson(writer: JsonWriter, value_: LikeSpaceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("space_is_liked_by_user")
    spaceIsLikedByUserAdapter.toJson(writer, value_.spaceIsLikedByUser)
    writer.endObject()
  }
}
