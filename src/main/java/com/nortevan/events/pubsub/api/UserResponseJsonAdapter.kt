/*
 * Converts UserResponse to and from a JSON object of three optional string keys. One String
 * adapter serves all three fields, since they share a type and have no qualifiers. Reading skips
 * unknown keys and leaves a field null when its key is missing. Writing emits the three names in
 * declaration order.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flagAssetUrl", "username",
      "alpha3CountryCode")

  /**
   * This single adapter is shared by all three fields, even though it is requested under the
   * flagAssetUrl name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "flagAssetUrl")

  override fun fromJson(reader: JsonReader): UserResponse? {
    var flagAssetUrl: String? = null
    var username: String? = null
    var alpha3CountryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 2 follow the order in options. For example, a username key selects 1 and sets
      // only that local.
      when (reader.selectName(options)) {
        0 -> flagAssetUrl = stringAdapter.fromJson(reader)
        1 -> username = stringAdapter.fromJson(reader)
        2 -> alpha3CountryCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserResponse(
        flagAssetUrl = flagAssetUrl,
        username = username,
        alpha3CountryCode = alpha3CountryCode
    )
  }

  /**
   * A null UserResponse is rejected outright, but null fields inside a non-null value are passed
   * on to the string adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value: UserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flagAssetUrl")
    stringAdapter.toJson(writer, value.flagAssetUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("alpha3CountryCode")
    stringAdapter.toJson(writer, value.alpha3CountryCode)
    writer.endObject()
  }

  /**
   * 34 is 21 prefix characters, plus 12 for UserResponse, plus 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }
}
