/*
 * Converts an AutoCompleteRequestResponse to and from a JSON object that carries a single string
 * under "term". While reading, every other key is skipped. Term is required: reading fails if its
 * value is null or if the key never appears.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoCompleteRequestResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutoCompleteRequestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("term")

  private val termAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "term")

  override fun fromJson(reader: JsonReader): AutoCompleteRequestResponse {
    var term: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is only caught after the
        // loop by missingProperty.
        0 -> term = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoCompleteRequestResponse(
        term = term ?: throw Util.missingProperty("term", "term", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutoCompleteRequestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term")
    termAdapter.toJson(writer, value_.term)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the prefix of 21 characters, the 27-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("AutoCompleteRequestResponse").append(')')
  }
}
