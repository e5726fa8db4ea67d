/*
 * Converts PenaltyResponse to and from JSON while keeping the Kotlin default for duration.
 * fromJson records in mask0 whether the key appeared. If it did, its value, even null, goes
 * straight to the normal constructor. If not, the Kotlin-generated default constructor is called
 * by reflection, so duration becomes "0". That constructor is looked up once and cached in
 * constructorRef.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PenaltyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PenaltyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration")

  private val durationAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "duration")

  /**
   * Volatile makes a constructor stored by one thread visible to the others; if two first calls
   * race, both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PenaltyResponse>? = null

  override fun fromJson(reader: JsonReader): PenaltyResponse {
    var duration: String? = null
    // -1 has every bit set, which tells the default constructor to use the default for duration.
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
          // An explicit JSON null keeps duration null here rather than "0".
          duration = durationAdapter.fromJson(reader)
          // Mark duration as present
          mask0 = -2
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return PenaltyResponse(
          duration = duration
      )
    }
    // Absent duration: let the synthetic default constructor apply the default value
    val constructor = this.constructorRef ?: PenaltyResponse::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Because mask0 is -1, the duration argument passed here is ignored and "0" is used; the
    // trailing null fills the marker parameter.
    return constructor.newInstance(
        duration,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: PenaltyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    durationAdapter.toJson(writer, value.duration)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PenaltyResponse").append(')')
    }
}
