/*
 * Converts ListSavedSearchesResponse to and from JSON through Moshi under the key savedSearches,
 * handing the list to Moshi's adapter for List<SavedSearchDataResponse>. The property has no
 * default, so fromJson needs no mask or reflective constructor, and an absent key fails only after
 * the whole object is read.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ListSavedSearchesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListSavedSearchesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("savedSearches")

  /**
   * Built from a parameterized type so each element is decoded by the adapter Moshi supplies for
   * SavedSearchDataResponse.
   */
  private val savedSearchesAdapter: JsonAdapter<List<SavedSearchDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SavedSearchDataResponse::class.java), emptySet(), "savedSearches")

  public override fun toJson(writer: JsonWriter, `value`: ListSavedSearchesResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("savedSearches")
    savedSearchesAdapter.toJson(writer, `value`.savedSearches)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ListSavedSearchesResponse {
    var savedSearches: List<SavedSearchDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws here; unknown keys are skipped and a repeated key overwrites the
        // earlier list.
        0 -> savedSearches = savedSearchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedSearches",
            "savedSearches", reader)
      }
    }
    reader.endObject()
    // E.g. {} reaches here with savedSearches still null and throws missingProperty.
    return ListSavedSearchesResponse(
      savedSearches = savedSearches ?: throw Util.missingProperty("savedSearches", "savedSearches", reader)
    )
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ListSavedSearchesResponse").append(')')
    }
}
