/*
 * Reads and writes MemoryGameProductPrizeWon as a JSON object whose five keys are all strings.
 * fromJson matches names against options, stores each value in a local, and clears one bit of
 * mask0 per key found; unknown keys are skipped. With every key present it calls the constructor
 * directly. Otherwise it goes through a cached reflective defaults constructor that receives the
 * mask. Because every default here is null, a missing key ends up null on either path. toJson
 * emits the five keys in declaration order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MemoryGameProductPrizeWonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemoryGameProductPrizeWon>() {
  /**
   * The order of names sets the indexes 0 to 4 that fromJson's when branches test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "eventId", "eventName",
      "productId", "prizeName")

  /**
   * One adapter handles all five properties, since each is a nullable String.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  @Volatile
  private var constructorRef: Constructor<MemoryGameProductPrizeWon>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MemoryGameProductPrizeWon").append(')')
  }

  override fun fromJson(reader: JsonReader): MemoryGameProductPrizeWon {
    var userId: String? = null
    var eventId: String? = null
    var eventName: String? = null
    var productId: String? = null
    var prizeName: String? = null
    // Bit n stays set only if the key at options index n was never read.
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
          productId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          prizeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Both the unrecognised name and its whole value must be consumed, or the next hasNext
          // and selectName calls would start mid-value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A full object clears bits 0 to 4, which gives 0xffffffe0. If prizeName is absent, bit 4
    // stays set, so the mask is 0xfffffff0 and the defaults constructor is used.
    if (mask0 == 0xffffffe0.toInt()) {
      return MemoryGameProductPrizeWon(
        userId,
        eventId,
        eventName,
        productId,
        prizeName
      )
    }
    var constructorRef = this.constructorRef
    // The lookup lists five String parameters, then the Int mask and the marker type, matching the
    // arguments passed in newInstance.
    if (constructorRef == null) {
      constructorRef =
          MemoryGameProductPrizeWon::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
        userId,
        eventId,
        eventName,
        productId,
        prizeName,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MemoryGameProductPrizeWon?) {
    // A null value is rejected here rather than written as JSON null.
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

    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)

    writer.name("prizeName")
    stringAdapter.toJson(writer, value.prizeName)

    writer.endObject()
  }
}
