/*
 * Converts VerifyTwofaCodeRequest to and from a JSON object with a single otp_attempt string.
 * fromJson walks the object's names, matches them against options by index and keeps the value in
 * a local that becomes the constructor argument. toJson writes the same key back through the same
 * string adapter.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerifyTwofaCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyTwofaCodeRequest>() {
  /**
   * Index 0 here is the case number matched in fromJson, so the order of names must follow the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otp_attempt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "otp_attempt")

  public override fun fromJson(reader: JsonReader): VerifyTwofaCodeRequest {
    var otp_attempt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for otp_attempt fails here instead of being stored.
          otp_attempt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp_attempt",
              "otp_attempt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves the local null, which raises a missing-property error: {}
    // fails, while {"otp_attempt":"123456"} succeeds.
    return VerifyTwofaCodeRequest(
        otp_attempt = otp_attempt ?: throw Util.missingProperty("otp_attempt", "otp_attempt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VerifyTwofaCodeRequest?) {
    if (value == null) {
      // Null input is refused, so callers that need to write null must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp_attempt")
    stringAdapter.toJson(writer, value.otp_attempt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VerifyTwofaCodeRequest").append(')') }
}
