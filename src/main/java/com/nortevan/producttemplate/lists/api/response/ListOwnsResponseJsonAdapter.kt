/*
 * Maps a JSON object to ListOwnsResponse and back with no required keys. Each of owns,
 * paginationToken and itemsPerPage becomes null when it is missing or null, so an empty object {}
 * yields three nulls. Unknown keys are skipped, and toJson writes the three names in a fixed
 * order.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.ItemsGroupedByPTResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListOwnsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListOwnsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("owns", "paginationToken",
      "itemsPerPage")

  /**
   * Types.newParameterizedType builds the List<ItemsGroupedByPTResponse> type. Moshi then returns
   * a list adapter whose elements use the item type's own adapter.
   */
  private val ownsAdapter: JsonAdapter<List<ItemsGroupedByPTResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ItemsGroupedByPTResponse::class.java), emptySet(), "owns")

  private val paginationTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paginationToken")

  private val itemsPerPageAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "itemsPerPage")

  /**
   * The capacity of 38 is 21 for the prefix, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ListOwnsResponse").append(')') 
      }

  override fun fromJson(reader: JsonReader): ListOwnsResponse {
    var owns: List<ItemsGroupedByPTResponse>? = null
    var paginationToken: String? = null
    var itemsPerPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike owns in GetOwnsForPTResponse, a null owns value here is kept, not rejected.
        0 -> owns = ownsAdapter.fromJson(reader)
        1 -> paginationToken = paginationTokenAdapter.fromJson(reader)
        2 -> itemsPerPage = itemsPerPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListOwnsResponse(
        owns = owns,
        paginationToken = paginationToken,
        itemsPerPage = itemsPerPage
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListOwnsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("owns")
    ownsAdapter.toJson(writer, value_.owns)
    writer.name("paginationToken")
    paginationTokenAdapter.toJson(writer, value_.paginationToken)
    writer.name("itemsPerPage")
    itemsPerPageAdapter.toJson(writer, value_.itemsPerPage)
    writer.endObject()
  }
}
