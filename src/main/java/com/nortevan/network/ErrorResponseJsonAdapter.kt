/*
 * Converts ErrorResponse to and from JSON with Moshi. Reading matches each key against a prebuilt
 * options table and hands each value to a nested adapter. Keys that never appear leave their
 * fields null, and unrecognized keys are skipped. Writing emits both fields in a fixed order.
 */
package com.nortevan.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * The order of these names sets the 0 and 1 branches in fromJson, so reordering them would swap
   * the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "error_code")

  private val messagesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  private val errorCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error_code")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()

    var messages: List<String>? = null
    var errorCode: String? = null

    while (reader.hasNext()) {
      // selectName returns the index of the matched option, or -1 for a name that is not in
      // options.
      when (reader.selectName(options)) {
        0 -> messages = messagesAdapter.fromJson(reader)
        1 -> errorCode = errorCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array under the
          // unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the later value wins, so {"error_code":"a","error_code":"b"} yields "b".
    return ErrorResponse(
        messages = messages,
        error_code = errorCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      // A nullable value must go through a nullSafe wrapper, because this adapter rejects null
      // outright.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, and a null field is passed as null to its nested adapter.
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.name("error_code")
    errorCodeAdapter.toJson(writer, value_.error_code)
    writer.endObject()
  }

  /**
   * The 35 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }
}
