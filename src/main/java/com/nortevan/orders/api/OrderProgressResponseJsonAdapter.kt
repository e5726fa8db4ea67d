/*
 * Converts OrderProgressResponse to and from a JSON object with four keys, any of which may be
 * absent or null. fromJson matches each key to an index through the options table and hands its
 * value to a per-type adapter fetched from Moshi when the adapter is built. It creates the object
 * once the closing brace is read, and toJson writes the same four names in a fixed order.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderProgressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderProgressResponse>() {
  public override fun fromJson(reader: JsonReader): OrderProgressResponse {
    var order: Int? = null
    var key: String? = null
    var displayName: String? = null
    var checked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, from 0 for "order" to 3 for "checked", or
      // -1 for any other key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> order = orderAdapter.fromJson(reader)
        1 -> key = keyAdapter.fromJson(reader)
        // displayName is also a String, so it is read through the same adapter as key.
        2 -> displayName = keyAdapter.fromJson(reader)
        3 -> checked = checkedAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so a missing one simply stays null here.
    return OrderProgressResponse(
        order = order,
        key = key,
        displayName = displayName,
        checked = checked
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderProgressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.name("displayName")
    keyAdapter.toJson(writer, value_.displayName)
    writer.name("checked")
    checkedAdapter.toJson(writer, value_.checked)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrderProgressResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("order", "key", "displayName",
      "checked")

  private val orderAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "order")

  private val keyAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "key")

  private val checkedAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "checked")

}
