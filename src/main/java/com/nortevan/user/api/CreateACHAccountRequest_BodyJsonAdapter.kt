/*
 * Reads and writes the inner ACH object with the keys "accountNumber" and "routingNumber". One
 * String adapter from Moshi serves both fields in both directions. When reading, both keys are
 * required and neither may be null.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateACHAccountRequest_BodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateACHAccountRequest.Body>() {
  /**
   * Indices follow this order: 0 is accountNumber and 1 is routingNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "routingNumber")

  /**
   * Also used for routingNumber, because both fields share the String type.
   */
  private val accountNumberAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accountNumber")

  public override fun toJson(writer: JsonWriter, value_: CreateACHAccountRequest.Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order, but reading accepts them in any order.
    writer.name("accountNumber")
    accountNumberAdapter.toJson(writer, value_.accountNumber)
    writer.name("routingNumber")
    accountNumberAdapter.toJson(writer, value_.routingNumber)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CreateACHAccountRequest.Body {
    var accountNumber: String? = null
    var routingNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails right away instead of being stored.
        0 -> accountNumber = accountNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
            "accountNumber", reader)
        1 -> routingNumber = accountNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber",
            "routingNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so if both keys are missing the error names
    // accountNumber.
    return CreateACHAccountRequest.Body(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
        routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routingNumber", reader)
    )
  }

  /**
   * 50 is the exact length of the text: 21 + 28 + 1 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CreateACHAccountRequest.Body").append(')') }
}
