/*
 * Maps JSON to GetUnclaimedMemoryGamePrizesResponse and back, reading unclaimedPrizes through the
 * adapter Moshi supplies for List of MemoryGamePrize. The property has a default, so fromJson uses
 * a bitmask to record whether the key was seen. If the key was seen, it calls the ordinary
 * constructor. If not, it calls the defaults constructor reflectively so the declared emptyList()
 * applies. That constructor is looked up on first need and kept in constructorRef, and toJson
 * passes to writeResponse.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUnclaimedMemoryGamePrizesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetUnclaimedMemoryGamePrizesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unclaimedPrizes")
  private val unclaimedPrizesAdapter: JsonAdapter<List<GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize>>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize::class.java), emptySet(),
      "unclaimedPrizes")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetUnclaimedMemoryGamePrizesResponse").append(')') }

  override fun toJson(writer: JsonWriter,
      value_: GetUnclaimedMemoryGamePrizesResponse?): Unit =
      writeResponse(writer, value_)

  override fun fromJson(reader: JsonReader): GetUnclaimedMemoryGamePrizesResponse {
    reader.beginObject()

    var unclaimedPrizes: List<GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize>? = null
    // A set bit 0 means unclaimedPrizes has not been read. The mask starts with every bit set
    // (-1).
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        // An explicit JSON null is rejected here rather than replaced by the default. Only an
        // absent key receives emptyList().
        unclaimedPrizes = unclaimedPrizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unclaimedPrizes", "unclaimedPrizes", reader)
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      }
    }

    reader.endObject()

    // For example, a present key clears bit 0, so mask0 becomes -2 (0xfffffffe) and this branch
    // runs. An absent key leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return GetUnclaimedMemoryGamePrizesResponse(
          unclaimedPrizes = unclaimedPrizes as List<GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<GetUnclaimedMemoryGamePrizesResponse> =
          this.constructorRef ?:
          GetUnclaimedMemoryGamePrizesResponse::class.java.getDeclaredConstructor(List::class.java, kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Passes the list (null when the key was absent), the mask and null for the marker
      // parameter. Bit 0 being set makes the constructor use emptyList() in place of that null.
      return localConstructor.newInstance(
          unclaimedPrizes,
          mask0,
          null
      )
    }
  }

  fun writeResponse(writer: JsonWriter, value_: GetUnclaimedMemoryGamePrizesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unclaimedPrizes")
    unclaimedPrizesAdapter.toJson(writer, value_.unclaimedPrizes)
    writer.endObject()
  }

  /**
   * The field is volatile, so a constructor stored by one thread is visible to others. Concurrent
   * first calls may each look it up and store it.
   */
  @Volatile private var constructorRef: Constructor<GetUnclaimedMemoryGamePrizesResponse>?
      = null
}
