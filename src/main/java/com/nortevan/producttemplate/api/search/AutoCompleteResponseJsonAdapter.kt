/*
 * Converts AutoCompleteResponse to and from JSON with two required keys, sections and result_id.
 * fromJson hands the sections object to whatever adapter Moshi resolves for
 * AutoCompleteSectionsResponse, so that type's empty-list defaults apply inside it. It reads
 * result_id as a string and skips unknown keys. The response is built only after the object
 * closes.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutoCompleteResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutoCompleteResponse>() {
  /**
   * Index 0 is sections and index 1 is result_id; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sections", "result_id")

  private val autoCompleteSectionsResponseAdapter: JsonAdapter<AutoCompleteSectionsResponse> = moshi.adapter(AutoCompleteSectionsResponse::class.java, emptySet(), "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "result_id")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("AutoCompleteResponse").append(')') }

  override fun fromJson(reader: JsonReader): AutoCompleteResponse {
    reader.beginObject()
    var sections: AutoCompleteSectionsResponse? = null
    var resultId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key throws unexpectedNull, while a missing key is reported later
        // as missingProperty.
        0 -> sections = autoCompleteSectionsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
        1 -> resultId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result_id", "result_id",
            reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // sections is checked first, so an object lacking both keys reports sections.
    return when {
      sections != null -> {
        if (resultId != null) {
          AutoCompleteResponse(
              sections = sections,
              result_id = resultId
          )
        } else {
          throw Util.missingProperty("result_id", "result_id", reader)
        }
      }
      else -> throw Util.missingProperty("sections", "sections", reader)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AutoCompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    autoCompleteSectionsResponseAdapter.toJson(writer, value_.sections)
    writer.name("result_id")
    // The key is written as result_id, matching the name fromJson expects, so output reads back
    // unchanged.
    stringAdapter.toJson(writer, value_.result_id)
    writer.endObject()
  }
}
