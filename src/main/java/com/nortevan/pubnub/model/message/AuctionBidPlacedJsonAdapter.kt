/*
 * Converts AuctionBidPlaced to and from JSON objects with Moshi. fromJson matches each key against
 * a fixed name table, reads the value with the String or boxed Long adapter, and clears one mask
 * bit per field seen, skipping unknown keys. Once the object closes, the mask picks either the
 * plain constructor or a cached reflective one that fills absent fields with their defaults.
 * toJson writes all eight fields in table order and rejects a null root value.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuctionBidPlacedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionBidPlaced>() {
  /**
   * The order here is the contract for fromJson: selectName returns 0 for environment up to 7 for
   * bidAmountCents, and index n clears bit 1 shl n in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("environment", "auctionId",
      "userId", "roundNumber", "maskImageUrl", "username", "location", "bidAmountCents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  /**
   * javaObjectType requests the boxed java.lang.Long adapter, matching the nullable Long?
   * property.
   */
  private val bidAmountCentsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "bidAmountCents")

  /**
   * Filled on the first fromJson call that finds a missing field; two threads racing here each
   * look up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AuctionBidPlaced>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AuctionBidPlaced").append(')') }

  override fun fromJson(reader: JsonReader): AuctionBidPlaced {
    // All 32 bits start set, so a bit still set after the loop marks a property whose key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    var environment: String? = null
    var auctionId: String? = null
    var userId: String? = null
    var roundNumber: String? = null
    var maskImageUrl: String? = null
    var username: String? = null
    var location: String? = null
    var bidAmountCents: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // environment
          environment = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null counts
          // as supplied; a repeated key simply overwrites the earlier value.
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          // auctionId
          auctionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          // userId
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          // roundNumber
          roundNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        4 -> {
          // maskImageUrl
          maskImageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
        5 -> {
          // username
          username = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020.inv())
        }
        6 -> {
          // location
          location = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040.inv())
        }
        7 -> {
          // bidAmountCents
          bidAmountCents = bidAmountCentsAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all eight keys present clears bits 0 to 7, giving 0xFFFFFF00 and the direct call;
    // if bidAmountCents is missing, bit 7 stays set, mask0 is 0xFFFFFF80, and the else branch
    // runs.
    if (mask0 == 0xffffff00.toInt()) {
      return AuctionBidPlaced(
        environment = environment,
        auctionId = auctionId,
        userId = userId,
        roundNumber = roundNumber,
        maskImageUrl = maskImageUrl,
        username = username,
        location = location,
        bidAmountCents = bidAmountCents,
      )
    } else {
      // Kotlin's default-argument constructor takes the eight values, an Int mask and a marker;
      // each set mask bit makes that parameter use its declared default instead of the value
      // passed.
      val localConstructor: Constructor<AuctionBidPlaced> = this.constructorRef ?:
          AuctionBidPlaced::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        environment,
        auctionId,
        userId,
        roundNumber,
        maskImageUrl,
        username,
        location,
        bidAmountCents,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuctionBidPlaced?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written whether null or not; how a null shows in the output is left to the
    // writer's settings.
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)

    writer.name("auctionId")
    stringAdapter.toJson(writer, value_.auctionId)

    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)

    writer.name("roundNumber")
    stringAdapter.toJson(writer, value_.roundNumber)

    writer.name("maskImageUrl")
    stringAdapter.toJson(writer, value_.maskImageUrl)

    writer.name("username")
    stringAdapter.toJson(writer, value_.username)

    writer.name("location")
    stringAdapter.toJson(writer, value_.location)

    writer.name("bidAmountCents")
    bidAmountCentsAdapter.toJson(writer, value_.bidAmountCents)

    writer.endObject()
  }
}
