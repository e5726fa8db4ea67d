/*
 * Turns a JSON object with one required key, listItem, into GetListItemResponse and back. The
 * nested value is read and written by an adapter that Moshi supplies for ItemsGroupedByPTResponse.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.ItemsGroupedByPTResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetListItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetListItemResponse>() {
  /**
   * selectName returns index 0 of this list for listItem and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listItem")

  private val listItemAdapter: JsonAdapter<ItemsGroupedByPTResponse> =
      moshi.adapter(ItemsGroupedByPTResponse::class.java, emptySet(), "listItem")

  /**
   * The capacity of 41 is the length of the built text: 21 for the prefix, 19 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetListItemResponse").append(')') 
      }

  override fun fromJson(reader: JsonReader): GetListItemResponse {
    var listItem: ItemsGroupedByPTResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and an absent key is caught after the loop. If the
        // key is repeated, the last value wins.
        0 -> listItem = listItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listItem",
            "listItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetListItemResponse(
        listItem = listItem ?: throw Util.missingProperty("listItem", "listItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetListItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listItem")
    listItemAdapter.toJson(writer, value_.listItem)
    writer.endObject()
  }
}
