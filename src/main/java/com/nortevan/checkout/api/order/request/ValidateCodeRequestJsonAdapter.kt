/*
 * Converts ValidateCodeRequest to and from a JSON object holding a single giftCardCode string.
 * fromJson rejects both an explicit null and a missing name, and skips every other name. toJson
 * writes the one property and refuses a null value.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("giftCardCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "giftCardCode")

  public override fun fromJson(reader: JsonReader): ValidateCodeRequest {
    var giftCardCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here; an absent name fails at construction below.
        0 -> giftCardCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("giftCardCode", "giftCardCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader positioned at the next name, even for nested
          // objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateCodeRequest(
        giftCardCode = giftCardCode ?: throw Util.missingProperty("giftCardCode", "giftCardCode",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ValidateCodeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftCardCode")
    stringAdapter.toJson(writer, value.giftCardCode)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the type name, 1 for the paren.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidateCodeRequest").append(')') }
}
