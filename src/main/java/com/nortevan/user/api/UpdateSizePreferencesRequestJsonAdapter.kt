/*
 * Reads and writes `UpdateSizePreferencesRequest` as a JSON object with the single key `user`, and
 * hands the nested value to Moshi's adapter for `User`. `fromJson` scans every name in the object,
 * keeps `user` and skips anything else along with its value. It builds the request only after
 * `endObject`. `toJson` writes the one key.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSizePreferencesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSizePreferencesRequest>() {
  /**
   * Pre-encodes the names so that `selectName` returns 0 for `user` and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  /**
   * Resolved once at construction, so this adapter keeps the same `User` adapter for its whole
   * lifetime.
   */
  private val userAdapter: JsonAdapter<UpdateSizePreferencesRequest.User> =
      moshi.adapter(UpdateSizePreferencesRequest.User::class.java, emptySet(), "user")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateSizePreferencesRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateSizePreferencesRequest {
      var user: UpdateSizePreferencesRequest.User? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A key that is present with a null value fails here straight away, which is a
              // different error from the missing-key one thrown after the loop.
              0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                  reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // If `user` never appeared, for example in `{}`, `missingProperty` is thrown instead of
      // building a request.
      return UpdateSizePreferencesRequest(
          user = user ?: throw Util.missingProperty("user", "user", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateSizePreferencesRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("user")
      userAdapter.toJson(writer, value_.user)
      writer.endObject()
  }
}
