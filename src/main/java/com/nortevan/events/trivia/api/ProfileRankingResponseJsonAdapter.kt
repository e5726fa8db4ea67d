/*
 * Converts ProfileRankingResponse to and from JSON while keeping the Kotlin defaults for fields
 * that are missing. mask0 starts with every bit set, and fromJson clears bit 0 when rank is read
 * and bit 1 when totalUsers is read. If both keys appear, the normal constructor is used.
 * Otherwise the cached synthetic default constructor receives the mask, and each bit still set
 * makes that field take its default.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileRankingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileRankingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "totalUsers")

  /**
   * One Int adapter serves both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  @Volatile
  private var constructorRef: Constructor<ProfileRankingResponse>? = null

  override fun fromJson(reader: JsonReader): ProfileRankingResponse {
    // The starting 0 only fills the primitive argument slot; when the key is missing, the mask
    // decides the real value.
    var rank: Int? = 0
    var totalUsers: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          // Clear the bit marking rank as absent
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          totalUsers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalUsers",
              "totalUsers", reader)
          // Clear the bit marking totalUsers as absent
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were seen.
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      ProfileRankingResponse(
       rank = rank as Int,
       totalUsers = totalUsers as Int
      )
    } else {
      // The lookup matches the two int fields, then the int mask, then the marker type.
      @Suppress("UNCHECKED_CAST")
      val constructorResult = this.constructorRef
          ?: ProfileRankingResponse::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"rank":3} leaves mask0 at -2; bit 1 is still set, so totalUsers becomes 0
      // and rank is 3.
      constructorResult.newInstance(
        rank,
        totalUsers,
        mask0,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ProfileRankingResponse?) {
    // A null value is refused; toJson otherwise always writes both keys.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("totalUsers")
    intAdapter.toJson(writer, value.totalUsers)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProfileRankingResponse").append(')')
    }
}
