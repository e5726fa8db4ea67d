/*
 * Converts GetRankingsRequest to and from a JSON object with the keys rankingsType,
 * paginationToken and day. fromJson reads the object in one pass, matches each key to an index in
 * options, skips unknown keys and then builds the request. Both string fields must be present and
 * non-null, while day may be missing or null. toJson writes all three keys in a fixed order. The
 * value adapters are fetched from Moshi once, at construction, and reused on every call.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRankingsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRankingsRequest>() {
  /**
   * The order of names here sets the branch numbers in fromJson: 0 is rankingsType, 1 is
   * paginationToken and 2 is day.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rankingsType",
      "paginationToken", "day")

  private val rankingsTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "rankingsType")

  /**
   * The boxed Integer type lets day hold null, which a primitive int adapter could not.
   */
  private val dayAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "day")

  override fun fromJson(reader: JsonReader): GetRankingsRequest {
    var rankingsType: String? = null
    var paginationToken: String? = null
    var day: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key.
          reader.skipValue()
        }
        0 -> rankingsType = rankingsTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rankingsType", "rankingsType", reader)
        // paginationToken is read through the same String adapter as rankingsType, so an explicit
        // JSON null throws here instead of being stored.
        1 -> paginationToken = rankingsTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paginationToken", "paginationToken", reader)
        // day has no null check, so an explicit null or a missing key leaves it null.
        2 -> day = dayAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // These checks run only after the whole object is read; for example, {"rankingsType":"x"} with
    // no paginationToken throws missingProperty here.
    return GetRankingsRequest(
        rankingsType = rankingsType
        ?: throw Util.missingProperty("rankingsType", "rankingsType", reader),
        paginationToken = paginationToken
        ?: throw Util.missingProperty("paginationToken", "paginationToken", reader),
        day = day
    )
  }

  override fun toJson(writer: JsonWriter, value: GetRankingsRequest?) {
    // Only non-null values can be written; a caller that needs to write null must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rankingsType")
    rankingsTypeAdapter.toJson(writer, value.rankingsType)
    writer.name("paginationToken")
    rankingsTypeAdapter.toJson(writer, value.paginationToken)
    writer.name("day")
    dayAdapter.toJson(writer, value.day)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetRankingsRequest").append(')')
    }
}
