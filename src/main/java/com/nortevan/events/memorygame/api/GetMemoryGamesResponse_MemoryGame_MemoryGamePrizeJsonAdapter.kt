/*
 * Converts between JSON objects and GetMemoryGamesResponse.MemoryGame.MemoryGamePrize using
 * Moshi's streaming reader and writer. fromJson scans the object's keys, matches each one to an
 * options index and keeps its value in a local until endObject, then builds the prize. toJson
 * passes to writePrize, which writes all four keys in a fixed order. Only name is required, while
 * the two URLs and awardedUser may be absent or null.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMemoryGamesResponse_MemoryGame_MemoryGamePrizeJsonAdapter(moshi: Moshi) : JsonAdapter<GetMemoryGamesResponse.MemoryGame.MemoryGamePrize>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is name, 1 is imageAssetUrl, 2 is
   * backgroundImageAssetUrl and 3 is awardedUser.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "imageAssetUrl", "backgroundImageAssetUrl", "awardedUser")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * This nullable string adapter serves both imageAssetUrl and backgroundImageAssetUrl, so either
   * one accepts a JSON null.
   */
  private val imageAssetUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageAssetUrl")

  private val awardedUserAdapter: JsonAdapter<GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser?> =
      moshi.adapter(GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser::class.java,
      emptySet(), "awardedUser")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("GetMemoryGamesResponse.MemoryGame.MemoryGamePrize").append(')') }

  override fun toJson(writer: JsonWriter, value_: GetMemoryGamesResponse.MemoryGame.MemoryGamePrize?): Unit
      = writePrize(writer, value_)

  override fun fromJson(reader: JsonReader): GetMemoryGamesResponse.MemoryGame.MemoryGamePrize {
    reader.beginObject()

    var name: String? = null
    var imageAssetUrl: String? = null
    var backgroundImageAssetUrl: String? = null
    var awardedUser: GetMemoryGamesResponse.MemoryGame.MemoryGamePrize.AwardedUser? = null

    while (reader.hasNext()) {
      // A key not in options gives -1, and its whole value is skipped. A repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      // An explicit JSON null fails here with unexpectedNull. A key that never appears fails later
      // with missingProperty.
      0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

      1 -> imageAssetUrl = imageAssetUrlAdapter.fromJson(reader)

      2 -> backgroundImageAssetUrl = imageAssetUrlAdapter.fromJson(reader)

      3 -> awardedUser = awardedUserAdapter.fromJson(reader)

      }
    }

    reader.endObject()

    return GetMemoryGamesResponse.MemoryGame.MemoryGamePrize(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageAssetUrl = imageAssetUrl,
        backgroundImageAssetUrl = backgroundImageAssetUrl,
        awardedUser = awardedUser
    )
  }

  fun writePrize(writer: JsonWriter, value_: GetMemoryGamesResponse.MemoryGame.MemoryGamePrize?) {
    if (value_ == null) {
      // toJson calls this directly, so a null prize throws unless the adapter is wrapped with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("imageAssetUrl")
    imageAssetUrlAdapter.toJson(writer, value_.imageAssetUrl)
    writer.name("backgroundImageAssetUrl")
    imageAssetUrlAdapter.toJson(writer, value_.backgroundImageAssetUrl)
    writer.name("awardedUser")
    awardedUserAdapter.toJson(writer, value_.awardedUser)
    writer.endObject()
  }
}
