/*
 * Converts ConsumerSearchResponse to and from a JSON object whose only known key is resultItems.
 * The list goes through a Moshi adapter for List of ConsumerSearchResultItem, which relies on that
 * item type's own adapter for each element. Unknown keys are skipped. Because the property is
 * nullable and no presence check is made, an object without resultItems yields a response whose
 * list is null.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 * @see ConsumerSearchResponse
 */
public class ConsumerSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumerSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resultItems")

    /**
     * The adapter is built from a parameterized List type so that the element type reaches Moshi,
     * since a plain List class would lose it to erasure.
     */
    private val resultItemsAdapter: JsonAdapter<List<ConsumerSearchResultItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConsumerSearchResultItem::class.java), emptySet(), "resultItems")

  /**
   * Capacity 44 is 21 characters of prefix, 22 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConsumerSearchResponse").append(')')
  }

  override fun toJson(writer: JsonWriter, value_: ConsumerSearchResponse?) {
    // The response itself must not be null, though the list inside it may be.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultItems")
    resultItemsAdapter.toJson(writer, value_.resultItems)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ConsumerSearchResponse {
    var resultItems: List<ConsumerSearchResultItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    -1 -> {
                      reader.skipName()
                      reader.skipValue()
                    }
                    // No null check is made here, so a null from the list adapter is stored as it
                    // is.
                    0 -> resultItems = resultItemsAdapter.fromJson(reader)
                    else -> {  }
                }
        }
    reader.endObject()
        return ConsumerSearchResponse(
            resultItems = resultItems
        )
  }
}
