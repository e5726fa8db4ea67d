/*
 * Converts the OrdersListMetadata pagination counts to and from JSON with Moshi. The five required
 * counts share one Int adapter, while nextPage goes through a nullable adapter so that it may be
 * absent or null. fromJson fills local variables in whatever key order arrives and builds the
 * object after endObject. toJson writes the six keys in declaration order.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrdersListMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrdersListMetadata>() {
  /**
   * The index of each name must match the branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalPages", "currentPage",
      "nextPage", "pageItemCount", "itemsPerPageCount", "totalCount")
  /**
   * All five required counts share this adapter, and each use checks its result for null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalPages")

  /**
   * javaObjectType selects the boxed Integer type, whose adapter accepts a JSON null; only
   * nextPage uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "nextPage")

  /**
   * The capacity is 21 + 18 + 1 = 40, the exact length of the string.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrdersListMetadata").append(')') }

  override fun fromJson(reader: JsonReader): OrdersListMetadata {
    var totalPages: Int? = null
    var currentPage: Int? = null
    var nextPage: Int? = null
    var pageItemCount: Int? = null
    var itemsPerPageCount: Int? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
            "totalPages", reader)
        1 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "currentPage", reader)
        // There is no null check here, so a nextPage that is null or absent stays null.
        2 -> nextPage = nullableIntAdapter.fromJson(reader)
        3 -> pageItemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageItemCount",
            "pageItemCount", reader)
        4 -> itemsPerPageCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemsPerPageCount", "itemsPerPageCount", reader)
        5 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "totalCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required count missing from the object throws here, naming the missing key; nextPage
    // passes through as null.
    return OrdersListMetadata(
        totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
            reader),
        nextPage = nextPage,
        pageItemCount = pageItemCount ?: throw Util.missingProperty("pageItemCount", "pageItemCount",
            reader),
        itemsPerPageCount = itemsPerPageCount ?: throw
            Util.missingProperty("itemsPerPageCount", "itemsPerPageCount", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrdersListMetadata?) {
    // Rejects a null value; wrap the adapter with nullSafe to emit a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("currentPage")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("nextPage")
    // A null nextPage is handed to the nullable adapter without an error.
    nullableIntAdapter.toJson(writer, value_.nextPage)
    writer.name("pageItemCount")
    intAdapter.toJson(writer, value_.pageItemCount)
    writer.name("itemsPerPageCount")
    intAdapter.toJson(writer, value_.itemsPerPageCount)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
