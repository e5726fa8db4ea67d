/*
 * Reads and writes SavedSearchDataResponse as a JSON object with the string keys id, title and
 * searchRequest, each of which must be present and non-null. fromJson walks the object key by key
 * and matches each name against the options table. It routes every value through one shared String
 * adapter and builds the object only after endObject. toJson writes the same three keys in a fixed
 * order through that adapter.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedSearchDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedSearchDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "searchRequest")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SavedSearchDataResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): SavedSearchDataResponse {
    var id: String? = null
    var title: String? = null
    var searchRequest: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys fails here at once; if a key repeats, the later
        // value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> searchRequest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchRequest", "searchRequest", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null at this point and raises a missing-property error
    // naming it.
    return SavedSearchDataResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        searchRequest = searchRequest ?: throw Util.missingProperty("searchRequest", "searchRequest",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedSearchDataResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("searchRequest")
    stringAdapter.toJson(writer, value.searchRequest)
    writer.endObject()
  }
}
