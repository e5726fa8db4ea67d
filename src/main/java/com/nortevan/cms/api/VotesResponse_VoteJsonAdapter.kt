/*
 * Converts VotesResponse.Vote to and from a JSON object with keys id, voteCount and voteId. id
 * goes through a primitive Int adapter and must be present and non-null. voteCount and voteId
 * share one boxed Integer adapter, so a null or missing value stays null. Names not in options are
 * skipped, and if a key repeats, the last value read wins.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VotesResponse_VoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VotesResponse.Vote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "voteCount", "voteId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The boxed Integer type lets JSON null decode to Kotlin null; this one adapter serves both
   * voteCount and voteId.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
      emptySet(), "voteCount")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VotesResponse.Vote").append(')') }

  override fun fromJson(reader: JsonReader): VotesResponse.Vote {
    // id is held as nullable only to tell whether the key was seen; it is checked once the object
    // is closed.
    var id: Int? = null
    var voteCount: Int? = null
    var voteId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is id; a JSON null here throws unexpectedNull rather than waiting for the
        // missing check.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> voteCount = integerAdapter.fromJson(reader)
        2 -> voteId = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"voteCount":3} reaches here with id still null, so missingProperty is thrown for
    // id while voteId would have stayed null.
    return VotesResponse.Vote(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        voteCount = voteCount,
        voteId = voteId
    )
  }

  override fun toJson(writer: JsonWriter, value_: VotesResponse.Vote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("voteCount")
    integerAdapter.toJson(writer, value_.voteCount)
    writer.name("voteId")
    integerAdapter.toJson(writer, value_.voteId)
    writer.endObject()
  }
}
