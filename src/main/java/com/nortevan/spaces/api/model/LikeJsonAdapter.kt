/*
 * Converts Like to and from JSON. One non-null String adapter serves both fields. Reading rejects
 * an explicit null for either key as soon as it appears, rejects a missing key once the object has
 * closed and skips unknown keys. Writing emits username and then location.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeJsonAdapter(moshi: Moshi) : JsonAdapter<Like>() {
  /**
   * selectName returns index 0 for username and 1 for location, following this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * 26 is 21 characters for "GeneratedJsonAdapter(", 4 for "Like" and 1 for ')'.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Like").append(')') }

  override fun toJson(writer: JsonWriter, value_: Like?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Like {
    var username: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"username":"a","location":"b","extra":1} yields Like("a", "b"), because the
      // extra key takes the -1 branch and is skipped.
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)

        1 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appeared more than once, the last value read is the one used here.
    return Like(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }
}
