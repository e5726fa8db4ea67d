/*
 * Converts LatestSearchesResponse to and from a JSON object whose single key, searches, holds a
 * string array. fromJson skips every other key and fails if searches is absent or null. An empty
 * array is accepted and gives an empty list.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ```
 * // A Moshi Generated JSON adapter for [LatestSearchesResponse]
 * ```
 */
public class LatestSearchesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestSearchesResponse>() {
  private val options: Options = Options.of("searches")

  /**
   * List<String> cannot be expressed as a plain Class because of type erasure, so the
   * parameterized type is assembled with Types before the lookup.
   */
  private val searchesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "searches")

  /**
   * 44 matches the built text: 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LatestSearchesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LatestSearchesResponse {
    var searches: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searches = searchesAdapter.fromJson(reader) ?:
            throw unexpectedNull("searches", "searches", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched key must be consumed by skipName before its value is skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestSearchesResponse(
        searches = searches ?: throw missingProperty("searches", "searches", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LatestSearchesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searches")
    searchesAdapter.toJson(writer, value_.searches)
    writer.endObject()
  }
}
