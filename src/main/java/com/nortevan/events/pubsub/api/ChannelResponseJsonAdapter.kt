/*
 * Converts ChannelResponse to and from a JSON object with three keys. Each field's value is handed
 * to a delegate adapter that the Moshi instance supplies at construction. Reading fills local
 * variables in whatever key order arrives and builds the object only after the closing brace.
 * Writing emits all three names in a fixed order.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChannelResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelResponse>() {
  /**
   * selectName returns indices in this order: 0 for channelName, 1 for occupancyCount and 2 for
   * users. Reordering the names here changes which branch of fromJson fires.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelName", "occupancyCount",
      "users")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "channelName")

  /**
   * Asks for the boxed Integer type rather than primitive int, matching the nullable Int field.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "occupancyCount")

  private val listOfUserResponseAdapter: JsonAdapter<List<UserResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserResponse::class.java),
      emptySet(), "users")

  override fun fromJson(reader: JsonReader): ChannelResponse? {
    // Each local starts null and stays null if its key never appears, so an absent key yields a
    // null field rather than an error.
    var channelName: String? = null
    var occupancyCount: Int? = null
    var users: List<UserResponse>? = null
    reader.beginObject()
    // Keys may come in any order, and if a key repeats, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channelName = stringAdapter.fromJson(reader)
        1 -> occupancyCount = integerAdapter.fromJson(reader)
        2 -> users = listOfUserResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested or not, must be consumed before the next
          // hasNext call, or the reader would be left partway through a pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelResponse(
        channelName = channelName,
        occupancyCount = occupancyCount,
        users = users
    )
  }

  override fun toJson(writer: JsonWriter, value: ChannelResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("channelName")
    stringAdapter.toJson(writer, value.channelName)
    writer.name("occupancyCount")
    integerAdapter.toJson(writer, value.occupancyCount)
    writer.name("users")
    listOfUserResponseAdapter.toJson(writer, value.users)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 for
   * ChannelResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChannelResponse").append(')') }
}
