/*
 * Maps MemoryGameUnclaimedPrize to and from a JSON object keyed userId, eventName and productId.
 * fromJson reads each known key into a local, clears the matching mask bit, and skips any other
 * key. It then builds the object directly, or through a lazily cached reflective defaults
 * constructor when any key was missing. toJson writes the three properties in that same order. A
 * null value is refused.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MemoryGameUnclaimedPrizeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemoryGameUnclaimedPrize>() {
  /**
   * The indexes 0, 1 and 2 from selectName follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "eventName", "productId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  @Volatile
  private var constructorRef: Constructor<MemoryGameUnclaimedPrize>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MemoryGameUnclaimedPrize").append(')')
  }

  override fun fromJson(reader: JsonReader): MemoryGameUnclaimedPrize {
    var userId: String? = null
    var eventName: String? = null
    var productId: String? = null
    // Starting from -1, with all bits set, each key read clears bit n for its options index.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          eventName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          productId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys read gives 0xfffffff8. If only userId arrives, bits 1 and 2 stay set, which
    // gives 0xfffffffe and the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return MemoryGameUnclaimedPrize(
        userId,
        eventName,
        productId
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // Three String parameters followed by the Int mask and the marker type select the defaults
      // constructor.
      constructorRef =
          MemoryGameUnclaimedPrize::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      this.constructorRef = constructorRef
    }
    // The trailing null fills the marker slot. The mask decides which parameters take their
    // defaults.
    return constructorRef.newInstance(
        userId,
        eventName,
        productId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MemoryGameUnclaimedPrize?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)

    writer.name("eventName")
    stringAdapter.toJson(writer, value.eventName)

    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)

    writer.endObject()
  }
}
