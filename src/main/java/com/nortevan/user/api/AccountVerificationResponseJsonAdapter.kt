/*
 * Converts AccountVerificationResponse to and from a JSON object holding one string field, code.
 * Moshi calls toJson and fromJson, and both pass the value through a single String adapter.
 * Reading fails unless code is present and non-null.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountVerificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountVerificationResponse>() {
  /**
   * Position in this list is the number selectName returns, so it must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "code")

  override fun toJson(writer: JsonWriter, value_: AccountVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AccountVerificationResponse {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated code key overwrites the earlier value, and any other key is skipped together
      // with its value.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountVerificationResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * The capacity 35 + 14 = 49 is the exact length: 21 for the prefix, 27 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(35 + 14) {
      append("GeneratedJsonAdapter(").append("AccountVerificationResponse").append(')')
  }
}
