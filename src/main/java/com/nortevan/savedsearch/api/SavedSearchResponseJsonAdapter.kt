/*
 * Converts SavedSearchResponse to and from a JSON object whose single required key, savedSearch,
 * holds a nested object. In both directions the nested value goes to the adapter Moshi supplies
 * for SavedSearchDataResponse, so that adapter's rules on keys and nulls apply inside it. Other
 * keys are skipped.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedSearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("savedSearch")

  private val savedSearchAdapter: JsonAdapter<SavedSearchDataResponse> =
      moshi.adapter(SavedSearchDataResponse::class.java, emptySet(), "savedSearch")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SavedSearchResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): SavedSearchResponse {
    var savedSearch: SavedSearchDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here; a missing key fails after endObject with a missing-property
        // error.
        0 -> savedSearch = savedSearchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedSearch", "savedSearch", reader)
        -1 -> {
          // Unknown names need both calls: the first consumes the name, the second its whole
          // value, including any nested objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedSearchResponse(
        savedSearch = savedSearch ?: throw Util.missingProperty("savedSearch", "savedSearch", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedSearchResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("savedSearch")
    savedSearchAdapter.toJson(writer, value.savedSearch)
    writer.endObject()
  }
}
