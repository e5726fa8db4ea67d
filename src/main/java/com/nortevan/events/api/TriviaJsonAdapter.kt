/*
 * Converts JSON objects to Trivia values and back with Moshi. The constructor fetches one delegate
 * adapter per value type from the given Moshi instance, and fields that share a type share a
 * delegate. fromJson matches each incoming name against a fixed options table by position,
 * collects the values into locals, and builds Trivia only after the object closes. toJson writes
 * all eleven properties in the same order as that table.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class TriviaJsonAdapter(moshi: Moshi) : JsonAdapter<Trivia>() {
  /**
   * selectName returns a name's position in this list, so "id" is 0 and "played" is 10. The
   * branches in fromJson depend on these positions, so inserting a name here shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "theme",
      "isPublished",
      "liveStartTimeInclusiveBound",
      "liveEndTimeExclusiveBound",
      "nonLiveDuration",
      "nonLiveEndTimeExclusiveBound",
      "lobbyAsset",
      "scheduleAsset",
      "played")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One delegate is shared by title, theme and nonLiveDuration. The "title" argument only labels
   * the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType asks for the boxed Boolean type, so isPublished and played can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPublished")

  private val instantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "liveStartTimeInclusiveBound")

  private val assetAdapter: JsonAdapter<Asset?> = moshi.adapter(Asset::class.java, emptySet(),
      "lobbyAsset")

  override fun fromJson(reader: JsonReader): Trivia {
    var id: String? = null
    var title: String? = null
    var theme: String? = null
    var isPublished: Boolean? = null
    var liveStartTimeInclusiveBound: Instant? = null
    var liveEndTimeExclusiveBound: Instant? = null
    var nonLiveDuration: String? = null
    var nonLiveEndTimeExclusiveBound: Instant? = null
    var lobbyAsset: Asset? = null
    var scheduleAsset: Asset? = null
    var played: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here at once, while a null for any other field is simply
        // stored.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> theme = stringAdapter.fromJson(reader)
        3 -> isPublished = booleanAdapter.fromJson(reader)
        4 -> liveStartTimeInclusiveBound = instantAdapter.fromJson(reader)
        5 -> liveEndTimeExclusiveBound = instantAdapter.fromJson(reader)
        6 -> nonLiveDuration = stringAdapter.fromJson(reader)
        7 -> nonLiveEndTimeExclusiveBound = instantAdapter.fromJson(reader)
        8 -> lobbyAsset = assetAdapter.fromJson(reader)
        9 -> scheduleAsset = assetAdapter.fromJson(reader)
        10 -> played = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If a name appears twice, the later value overwrites the earlier one.
    reader.endObject()
    // An absent id throws a missing-property error. Every other absent field stays null, so
    // {"id":"a"} yields a Trivia with only id set.
    return Trivia(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        theme = theme,
        isPublished = isPublished,
        liveStartTimeInclusiveBound = liveStartTimeInclusiveBound,
        liveEndTimeExclusiveBound = liveEndTimeExclusiveBound,
        nonLiveDuration = nonLiveDuration,
        nonLiveEndTimeExclusiveBound = nonLiveEndTimeExclusiveBound,
        lobbyAsset = lobbyAsset,
        scheduleAsset = scheduleAsset,
        played = played
    )
  }

  override fun toJson(writer: JsonWriter, value_: Trivia?) {
    // A null Trivia is rejected here. Callers that need to write null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("theme")
    stringAdapter.toJson(writer, value_.theme)
    writer.name("isPublished")
    booleanAdapter.toJson(writer, value_.isPublished)
    writer.name("liveStartTimeInclusiveBound")
    instantAdapter.toJson(writer, value_.liveStartTimeInclusiveBound)
    writer.name("liveEndTimeExclusiveBound")
    instantAdapter.toJson(writer, value_.liveEndTimeExclusiveBound)
    writer.name("nonLiveDuration")
    stringAdapter.toJson(writer, value_.nonLiveDuration)
    writer.name("nonLiveEndTimeExclusiveBound")
    instantAdapter.toJson(writer, value_.nonLiveEndTimeExclusiveBound)
    writer.name("lobbyAsset")
    assetAdapter.toJson(writer, value_.lobbyAsset)
    writer.name("scheduleAsset")
    assetAdapter.toJson(writer, value_.scheduleAsset)
    writer.name("played")
    booleanAdapter.toJson(writer, value_.played)
    writer.endObject()
  }

  /**
   * The builder's initial capacity of 28 matches the length of "GeneratedJsonAdapter(Trivia)", so
   * the builder never has to grow.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Trivia").append(')')
  }
}
