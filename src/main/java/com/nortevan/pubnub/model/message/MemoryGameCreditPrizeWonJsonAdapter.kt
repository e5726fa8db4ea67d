/*
 * Converts MemoryGameCreditPrizeWon to and from a JSON object with four string keys, using one
 * stringAdapter for every value. fromJson records in a bit mask which keys it read. If all four
 * were read, it calls the plain constructor. Otherwise it uses a reflective defaults constructor,
 * cached in constructorRef, so that absent properties take the class's own defaults. toJson writes
 * the same keys back in a fixed order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MemoryGameCreditPrizeWonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemoryGameCreditPrizeWon>() {
  /**
   * selectName returns indexes 0 to 3 in this order, and the when branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "eventId", "eventName",
      "creditAmount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  @Volatile
  private var constructorRef: Constructor<MemoryGameCreditPrizeWon>? = null

  /**
   * The capacity of 46 is the exact length of the built text.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MemoryGameCreditPrizeWon").append(')')
  }

  override fun fromJson(reader: JsonReader): MemoryGameCreditPrizeWon {
    var userId: String? = null
    var eventId: String? = null
    var eventName: String? = null
    var creditAmount: String? = null
    // Every bit starts set, and each key read clears bit n for its options index n. A key that
    // appears clears its bit whatever value it holds. A repeated key keeps the last value read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          eventId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          eventName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          creditAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys were read, the mask is 0xfffffff0. A missing eventName leaves 0xfffffff4
    // instead, so control falls through to the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      return MemoryGameCreditPrizeWon(
        userId,
        eventId,
        eventName,
        creditAmount
      )
    }
    // The volatile field is read once into a local. Racing threads may each look up the
    // constructor, but they store equivalent results.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef =
          MemoryGameCreditPrizeWon::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      this.constructorRef = constructorRef
    }
    // Each set bit in mask0 makes that parameter take its default. The final null fills the marker
    // parameter.
    return constructorRef.newInstance(
        userId,
        eventId,
        eventName,
        creditAmount,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MemoryGameCreditPrizeWon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)

    writer.name("eventId")
    stringAdapter.toJson(writer, value.eventId)

    writer.name("eventName")
    stringAdapter.toJson(writer, value.eventName)

    writer.name("creditAmount")
    stringAdapter.toJson(writer, value.creditAmount)

    writer.endObject()
  }
}
