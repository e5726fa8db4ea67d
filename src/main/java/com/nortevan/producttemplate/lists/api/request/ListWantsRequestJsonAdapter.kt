/*
 * Converts ListWantsRequest to and from a JSON object with keys itemsPerPage, sortBy and
 * paginationToken. It takes the Int and String adapters from the given Moshi once, at
 * construction. fromJson reads fields in any order into local slots and builds the object only
 * after the closing brace. toJson always writes all three keys in a fixed order.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ListWantsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListWantsRequest>() {
  /**
   * Indices 0, 1 and 2 of these names must match the when branches in fromJson, so reordering the
   * names here would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemsPerPage", "sortBy",
      "paginationToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemsPerPage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sortBy")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ListWantsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ListWantsRequest {
    var itemsPerPage: Int? = null
    var sortBy: String? = null
    var paginationToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // itemsPerPage must be present and non-null, while sortBy and paginationToken accept JSON
      // null. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> itemsPerPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsPerPage",
            "itemsPerPage", reader)
        1 -> sortBy = stringAdapter.fromJson(reader)
        2 -> paginationToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {itemsPerPage: 20, extra: 1} yields ListWantsRequest(20, null, null), with the
    // unknown key skipped. Leaving out itemsPerPage throws here instead.
    return ListWantsRequest(
        itemsPerPage = itemsPerPage ?: throw Util.missingProperty("itemsPerPage", "itemsPerPage",
            reader),
        sortBy = sortBy,
        paginationToken = paginationToken
    )
  }

  public override fun toJson(writer: JsonWriter, value: ListWantsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemsPerPage")
    intAdapter.toJson(writer, value.itemsPerPage)
    writer.name("sortBy")
    // A null sortBy or paginationToken still has its name written. The writer's serializeNulls
    // setting decides whether a JSON null follows or the pair is dropped.
    stringAdapter.toJson(writer, value.sortBy)
    writer.name("paginationToken")
    stringAdapter.toJson(writer, value.paginationToken)
    writer.endObject()
  }
}
