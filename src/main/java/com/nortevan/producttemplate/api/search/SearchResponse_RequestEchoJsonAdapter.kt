/*
 * Parses and writes SearchResponse.RequestEcho, a JSON object whose one required key, term, holds
 * a string. Other keys are skipped. A null term and a missing term both raise an error that names
 * the property.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchResponse_RequestEchoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse.RequestEcho>() {
  private val options: JsonReader.Options = JsonReader.Options.of("term")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "term")


  /**
   * 48 is 21 for the prefix, 26 for SearchResponse.RequestEcho and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SearchResponse.RequestEcho").append(')')
  }


  override fun fromJson(reader: JsonReader): SearchResponse.RequestEcho {

    var term: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // term is still null here only if the key never appeared. For example, {"other":1} fails at
    // this point rather than in the loop.
    return SearchResponse.RequestEcho(
        term = term ?: throw Util.missingProperty("term", "term", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.RequestEcho?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term")
    stringAdapter.toJson(writer, value_.term)
    writer.endObject()
  }
}
