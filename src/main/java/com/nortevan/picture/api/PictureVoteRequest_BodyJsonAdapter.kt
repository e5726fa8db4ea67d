/*
 * Maps PictureVoteRequest.Body to and from a flat JSON object with itemId, itemType and voteType,
 * reading each value through a Moshi adapter for its type. fromJson loops over the object's names,
 * stores the values it matches and skips the rest, then builds Body once the object is closed.
 * toJson writes the three fields in that same order.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PictureVoteRequest_BodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PictureVoteRequest.Body>() {
  /**
   * The cases 0, 1 and 2 in fromJson follow this order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "itemType", "voteType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "voteType")

  /**
   * 45 is the length of the text built here: 20 for the prefix, 23 for the nested class name and 2
   * for the parentheses.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PictureVoteRequest.Body").append(')')
    }


  override fun fromJson(reader: JsonReader): PictureVoteRequest.Body {
    var itemId: Int? = null
    var itemType: String? = null
    var voteType: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // All three fields are required. An explicit JSON null throws unexpectedNull at once,
        // while a missing key throws missingProperty only when Body is built.
        0 -> {
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
              reader)
        }
        1 -> {
          itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
              "itemType", reader)
        }
        2 -> {
          voteType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteType",
              "voteType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PictureVoteRequest.Body(
      itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
      itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
      voteType = voteType ?: throw Util.missingProperty("voteType", "voteType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PictureVoteRequest.Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("itemType")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("voteType")
    booleanAdapter.toJson(writer, value_.voteType)
    writer.endObject()
  }
}
