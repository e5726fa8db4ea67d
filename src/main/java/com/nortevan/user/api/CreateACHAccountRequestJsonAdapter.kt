/*
 * Converts CreateACHAccountRequest to and from JSON of the form {"user": {...}}. It hands the
 * inner object to the Body adapter obtained from Moshi.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateACHAccountRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateACHAccountRequest>() {
  /**
   * selectName returns 0 for the JSON key "user", not for the Kotlin property name body, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val bodyAdapter: JsonAdapter<CreateACHAccountRequest.Body> =
      moshi.adapter(CreateACHAccountRequest.Body::class.java, emptySet(), "body")

  public override fun toJson(writer: JsonWriter, value_: CreateACHAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CreateACHAccountRequest {
    var body: CreateACHAccountRequest.Body? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "user" fails right away, and a repeated key keeps the last value read.
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, otherwise the next selectName would read that value
          // as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that never contained "user" reaches this point with body still null, and fails as
    // a missing property.
    return CreateACHAccountRequest(
        body = body ?: throw Util.missingProperty("body", "user", reader)
    )
  }

  /**
   * The capacity 45 is the exact length of the built text: 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreateACHAccountRequest").append(')') }
}
