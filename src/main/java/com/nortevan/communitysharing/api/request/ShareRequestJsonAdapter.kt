/*
 * Converts the share request body to and from a JSON object keyed id, type, item_type and
 * channel_type. Reading stores each field in a nullable local and builds the object only after the
 * closing brace, so keys may arrive in any order. Writing emits the four keys in a fixed order.
 */
package com.nortevan.communitysharing.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareRequest>() {
  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "item_type",
      "channel_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  /**
   * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 of class name
   * and 1 bracket.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShareRequest").append(')') }

  override fun fromJson(reader: JsonReader): ShareRequest {
    // A null local means the key has not been seen yet, and a repeated key overwrites the earlier
    // value.
    var id: String? = null
    var type: Int? = null
    var itemType: Int? = null
    var channelType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key that is present with an explicit JSON null fails here, before the missing-key
        // check runs.
        0 -> id = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> type = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        2 -> itemType = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemType", "item_type", reader)
        3 -> channelType = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("channelType", "channel_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object fail here, only after the whole object has been consumed.
    return ShareRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        channelType = channelType ?: throw Util.missingProperty("channelType", "channel_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    this.intAdapter.toJson(writer, value_.type)
    writer.name("item_type")
    this.intAdapter.toJson(writer, value_.itemType)
    writer.name("channel_type")
    this.intAdapter.toJson(writer, value_.channelType)
    writer.endObject()
  }
}
