/*
 * Maps CreatePayPalAccountRequest to and from a flat JSON object with one required key,
 * "paypalAuthToken". Writing emits that one key. Reading scans every key, keeps this one, skips
 * the rest, and then builds the request.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePayPalAccountRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreatePayPalAccountRequest>() {
  /**
   * selectName returns 0 for "paypalAuthToken" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paypalAuthToken")

  private val paypalAuthTokenAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "paypalAuthToken")

  public override fun toJson(writer: JsonWriter, value_: CreatePayPalAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paypalAuthToken")
    paypalAuthTokenAdapter.toJson(writer, value_.paypalAuthToken)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CreatePayPalAccountRequest {
    var paypalAuthToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, and a repeated key keeps the later value.
        0 -> paypalAuthToken = paypalAuthTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paypalAuthToken", "paypalAuthToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected after the loop, so a missing token fails here, after
    // endObject.
    return CreatePayPalAccountRequest(
        paypalAuthToken = paypalAuthToken ?: throw Util.missingProperty("paypalAuthToken", "paypalAuthToken", reader)
    )
  }

  /**
   * 48 is the exact length of the text: 21 + 26 + 1 characters.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreatePayPalAccountRequest").append(')') }
}
