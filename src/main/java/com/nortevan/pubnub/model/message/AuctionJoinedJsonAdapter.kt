/*
 * Converts AuctionJoined to and from a JSON object with five string keys, using Moshi's streaming
 * reader and writer. fromJson fills local variables and records in an Int bitmask which keys
 * appeared. If every key was present, it uses the primary constructor. If any key was missing, it
 * uses the Kotlin defaults constructor, which it finds by reflection and caches. toJson writes the
 * five keys in a fixed order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuctionJoinedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionJoined>() {
  /**
   * The index selectName returns is the position in this list, and each index also picks the mask
   * bit cleared in fromJson, so reordering these names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("environment", "username",
      "location", "auctionId", "userId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  @Volatile
  private var cachedConstructor: Constructor<AuctionJoined>? = null

  public override fun toString(): String {
    // Capacity 35 is the exact output length: 21 characters of prefix, 13 of the class name and
    // one closing parenthesis.
    val sb = StringBuilder(35)
    sb.append("GeneratedJsonAdapter(").append("AuctionJoined").append(')')
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): AuctionJoined {
    var environment: String? = null
    var username: String? = null
    var location: String? = null
    var auctionId: String? = null
    var userId: String? = null
    // All 32 bits start set, and reading key i clears bit i, even when its value is JSON null. A
    // repeated key just overwrites the variable.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          environment = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          username = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          location = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          auctionId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          userId = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means the low five bits were all cleared, so every key was seen. Example: a body
    // with only environment and userId leaves 0xffffffee, so bits 1 to 3 stay set and the defaults
    // constructor fills username, location and auctionId.
    if (mask == 0xffffffe0.toInt()) {
      return AuctionJoined(
        environment = environment,
        username = username,
        location = location,
        auctionId = auctionId,
        userId = userId,
      )
    } else {
      val localConstructor: Constructor<AuctionJoined>? = cachedConstructor
      val constructor: Constructor<AuctionJoined>
      if (localConstructor == null) {
        constructor = AuctionJoined::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = constructor
      } else {
        constructor = localConstructor
      }

      return constructor.newInstance(
          environment,
          username,
          location,
          auctionId,
          userId,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AuctionJoined?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)

    writer.name("username")
    stringAdapter.toJson(writer, value_.username)

    writer.name("location")
    stringAdapter.toJson(writer, value_.location)

    writer.name("auctionId")
    stringAdapter.toJson(writer, value_.auctionId)

    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)

    writer.endObject()
  }
}
