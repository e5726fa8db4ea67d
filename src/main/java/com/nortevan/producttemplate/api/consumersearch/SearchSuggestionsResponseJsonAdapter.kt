/*
 * Reads and writes SearchSuggestionsResponse as a JSON object with the keys totalProductItems,
 * resultItems and productItems. Both lists are handled by adapters that Moshi resolves for
 * parameterized List types, so each element goes through the adapter the Moshi instance holds for
 * its element type. When reading, the count must appear with a non-null value, while either list
 * may be missing or null and then stays null. Writing emits all three keys in this fixed order.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SearchSuggestionsResponse.ProductItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchSuggestionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalProductItems", "resultItems",
      "productItems")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalProductItems")

  /**
   * A parameterized List type is built so the element type is known at runtime. The adapter is
   * looked up once at construction and reused on every call.
   */
  private val resultItemsAdapter: JsonAdapter<List<ResultItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResultItemResponse::class.java),
      emptySet(), "resultItems")

  private val productItemsAdapter: JsonAdapter<List<ProductItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductItemResponse::class.java),
      emptySet(), "productItems")

  override fun toJson(writer: JsonWriter, value: SearchSuggestionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalProductItems")
    intAdapter.toJson(writer, value.totalProductItems)
    writer.name("resultItems")
    resultItemsAdapter.toJson(writer, value.resultItems)
    writer.name("productItems")
    productItemsAdapter.toJson(writer, value.productItems)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SearchSuggestionsResponse {
    var totalProductItems: Int? = null
    var resultItems: List<ResultItemResponse>? = null
    var productItems: List<ProductItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Int adapter yields null for a JSON null, which becomes an error naming the field, so
        // {"totalProductItems": null} fails at this point.
        0 -> totalProductItems = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalProductItems", "totalProductItems", reader)
        1 -> resultItems = resultItemsAdapter.fromJson(reader)
        2 -> productItems = productItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing count is only detected after the whole object has been consumed: an empty object
    // {} reads through to endObject and then fails with missingProperty for totalProductItems.
    return SearchSuggestionsResponse(
        totalProductItems = totalProductItems ?: throw Util.missingProperty("totalProductItems",
            "totalProductItems", reader),
        resultItems = resultItems,
        productItems = productItems
    )
  }

  /**
   * The capacity 47 only sets the builder's starting size; a different appended name still works
   * without changing it.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("SearchSuggestionsResponse")
      append(')')
    }
}
