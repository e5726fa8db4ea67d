/*
 * Reads and writes GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser as a two-key JSON
 * object through Moshi. fromJson keeps username and flagAssetUrl in locals while it scans the
 * keys, then constructs the user. username is required, while flagAssetUrl may be absent or null.
 * toJson passes to writeAwardedUser, which writes both keys, username first.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMemoryGamesResponse_MemoryGame_MemoryGamePrize_AwardedUserJsonAdapter(moshi: Moshi) : JsonAdapter<GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "flagAssetUrl")
  private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
  private val flagAssetUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "flagAssetUrl")

  override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser").append(')') }

  override fun toJson(writer: JsonWriter,
      value_: GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser?): Unit
      = writeAwardedUser(writer, value_)

  override fun fromJson(reader: JsonReader): GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser {
    reader.beginObject()

    var username: String? = null
    var flagAssetUrl: String? = null

    while (reader.hasNext()) {
      // Index 0 is username and 1 is flagAssetUrl, following the options order. Unknown keys give
      // -1 and are skipped together with their values, including nested objects or arrays.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
          reader)

      1 -> flagAssetUrl = flagAssetUrlAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    return GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        flagAssetUrl = flagAssetUrl
    )
  }

  fun writeAwardedUser(writer: JsonWriter, value_: GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser?) {
    // A null user is refused, so callers that must write null wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    usernameAdapter.toJson(writer, value_.username)
    writer.name("flagAssetUrl")
    flagAssetUrlAdapter.toJson(writer, value_.flagAssetUrl)
    writer.endObject()
  }
}
