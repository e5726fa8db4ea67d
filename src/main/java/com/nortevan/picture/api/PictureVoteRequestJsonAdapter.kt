/*
 * Reads and writes a PictureVoteRequest as a JSON object with one vote key and hands the nested
 * object to the Body adapter that Moshi supplies. Unknown keys are skipped on read, and a null or
 * missing vote throws.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PictureVoteRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PictureVoteRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vote")

  private val bodyAdapter: JsonAdapter<PictureVoteRequest.Body> = moshi.adapter(PictureVoteRequest.Body::class.java,
      emptySet(), "vote")

  /**
   * 40 is the length of the text built here: a 20-character prefix, an 18-character class name and
   * two parentheses.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PictureVoteRequest").append(')')
    }


  override fun fromJson(reader: JsonReader): PictureVoteRequest {
    var vote: PictureVoteRequest.Body? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vote = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vote", "vote", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // vote is checked only after the whole object is consumed, so a missing key surfaces as
    // missingProperty once the object has been read rather than partway through.
    return PictureVoteRequest(
      vote = vote ?: throw Util.missingProperty("vote", "vote", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PictureVoteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vote")
    bodyAdapter.toJson(writer, value_.vote)
    writer.endObject()
  }
}
