/*
 * Reads and writes the login credentials object with the keys "login", "password", "region" and
 * "otp". Two adapters from Moshi are shared: a non-null String adapter for login and password, and
 * a nullable one for region and otp. Reading requires login and password, while region and otp
 * stay null when they are absent or null.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequest_UserJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest.User>() {
  /**
   * Indices 0 to 3 follow this order and select the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("login", "password", "region", "otp")

  private val loginAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "login")

  /**
   * Typed String? so that null region or otp values pass through in both directions.
   */
  private val regionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "region")

  public override fun toJson(writer: JsonWriter, value_: LoginRequest.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("login")
    loginAdapter.toJson(writer, value_.login)
    writer.name("password")
    loginAdapter.toJson(writer, value_.password)
    writer.name("region")
    regionAdapter.toJson(writer, value_.region)
    writer.name("otp")
    regionAdapter.toJson(writer, value_.otp)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): LoginRequest.User {
    var login: String? = null
    var password: String? = null
    var region: String? = null
    var otp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> login = loginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
        1 -> password = loginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password",
            reader)
        // There is no null check here, so a JSON null or a repeated key simply overwrites the
        // value.
        2 -> region = regionAdapter.fromJson(reader)
        3 -> otp = regionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // login is checked before password, so the error names the first missing field.
    return LoginRequest.User(
        login = login ?: throw Util.missingProperty("login", "login", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        region = region,
        otp = otp
    )
  }

  /**
   * 39 is the exact length of the text: 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginRequest.User").append(')') }
}
