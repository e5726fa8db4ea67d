/*
 * Reads and writes RequestedPictureResponse as a JSON object with the keys type and required,
 * passing the values to Moshi's string and boolean adapters. Both properties are mandatory.
 * fromJson skips unknown keys, throws on an explicit null, and throws after the loop if either key
 * never appeared. Writing emits both keys in a fixed order and rejects a null value.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestedPictureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RequestedPictureResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "required")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "required")

  override fun toJson(writer: JsonWriter, value_: RequestedPictureResponse?) {
    encodeRequestedPictureResponse(writer, value_)
  }

  /**
   * Both locals are nullable so a missing key can be told apart from a present one. For required
   * this matters because false is a valid value.
   */
  override fun fromJson(reader: JsonReader): RequestedPictureResponse {
    var type: String? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            val string = stringAdapter.fromJson(reader)
            type = string ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
            val boolean = booleanAdapter.fromJson(reader)
            required = boolean ?: throw Util.unexpectedNull("required", "required", reader)
        }
      }
    }
    reader.endObject()
    // An object that has type but lacks required gets through the loop and fails here with a
    // missing-property error.
    return RequestedPictureResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader)
    )
  }

  open fun encodeRequestedPictureResponse(writer: JsonWriter, value_: RequestedPictureResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.endObject()
  }

  /**
   * 46 is the exact result length: 21 characters of prefix, 24 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RequestedPictureResponse").append(')')
  }
}
