/*
 * Converts LoginRequest to and from JSON of the form {"user": {...}}. It hands the inner object to
 * the LoginRequest.User adapter obtained from Moshi.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
  /**
   * Only "user" is recognized; its index 0 picks the branch in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userAdapter: JsonAdapter<LoginRequest.User> =
      moshi.adapter(LoginRequest.User::class.java, emptySet(), "user")

  public override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): LoginRequest {
    var user: LoginRequest.User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "user" is rejected at once rather than left for the missing-property check.
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // user is null here only when the key never appeared.
    return LoginRequest(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  /**
   * 34 is the exact length of the text: 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }
}
