/*
 * Converts ArticleSearchResponse to and from a JSON object holding one results array of
 * ArticleItem. Each element is handled by the list adapter Moshi resolves for ArticleItem. Other
 * keys are skipped on read, and only results is written.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArticleSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleSearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * The parameterized List<ArticleItem> type makes Moshi delegate each element to the ArticleItem
   * adapter.
   */
  private val resultsAdapter: JsonAdapter<List<ArticleItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleItem::class.java), emptySet(),
      "results")

  /**
   * Capacity 43 is 21 for the prefix plus 21 for the name plus 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ArticleSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): ArticleSearchResponse {
    var results: List<ArticleItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted, but a JSON null throws.
        0 -> results = resultsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response without a results key throws missingProperty instead of defaulting to an empty
    // list.
    return ArticleSearchResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  /**
   * Writing requires a non-null value; wrap with nullSafe to allow null.
   */
  override fun toJson(writer: JsonWriter, value: ArticleSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
