/*
 * Converts AuctionPrize to and from JSON through Moshi, passing each field to an adapter fetched
 * once from the Moshi instance at construction. fromJson reads keys in any order into locals and
 * records in an Int bitmask whether the defaulted expireInSeconds key was seen. When the object
 * closes, a missing required field throws, and the mask picks either the plain constructor or
 * Kotlin's synthetic defaults constructor, whose reflective handle is cached in constructorRef.
 * toJson forwards to writeAuctionPrize, which writes all five keys in a fixed order.
 */
package com.nortevan.auction.api

import com.dravalio.auctions.api.v1.AuctionStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionPrizeJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionPrize>() {
  /**
   * selectName returns an index into this list, so its order must match when branches 0 to 4 in
   * fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auctionName", "productId",
      "imageAssetUrl", "status", "expireInSeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "auctionName")

  private val statusAdapter: JsonAdapter<AuctionStatus> =
      moshi.adapter(AuctionStatus::class.java, emptySet(), "status")

  private val expireInSecondsAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "expireInSeconds")

  @Volatile
  private var constructorRef: Constructor<AuctionPrize>? = null

  override fun toJson(writer: JsonWriter, value: AuctionPrize?) {
    writeAuctionPrize(writer, value)
  }

  override fun fromJson(reader: JsonReader): AuctionPrize {
    reader.beginObject()
    var auctionName: String? = null
    var productId: String? = null
    var imageAssetUrl: String? = null
    var status: AuctionStatus? = null
    var expireInSeconds: Long? = null
    // Each set bit marks a constructor parameter that should take its default; -1 sets every bit,
    // and only bit 4, for expireInSeconds, is ever cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their whole value, nested objects included, so
          // extra fields don't fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so the last one wins; an explicit JSON
          // null throws here instead of reaching the non-null property.
          auctionName = stringAdapter.fromJson(reader)
          if (auctionName == null) {
            throw Util.unexpectedNull("auctionName", "auctionName", reader)
          }
        }
        1 -> {
          productId = stringAdapter.fromJson(reader)
          if (productId == null) {
            throw Util.unexpectedNull("productId", "productId", reader)
          }
        }
        2 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          if (imageAssetUrl == null) {
            throw Util.unexpectedNull("imageAssetUrl", "imageAssetUrl", reader)
          }
        }
        3 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          // we don't reset the mask because it's required
        }
        4 -> {
          expireInSeconds = expireInSecondsAdapter.fromJson(reader)
          // Clears bit 4 even when the value read is null, so an explicit null is kept as given:
          // -1 and 0xffffffef gives 0xffffffef, which is -17.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Required fields never touch the mask, so it equals 0xffffffef only when expireInSeconds was
    // present; if that key is absent, the mask stays -1 and the reflective branch lets the
    // constructor apply the default.
    if (mask == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuctionPrize(
          auctionName = auctionName ?: throw Util.missingProperty("auctionName", "auctionName",
          reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          imageAssetUrl = imageAssetUrl ?: throw Util.missingProperty("imageAssetUrl",
          "imageAssetUrl", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          expireInSeconds = expireInSeconds)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuctionPrize> = this.constructorRef ?:
          AuctionPrize::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, AuctionStatus::class.java, java.lang.Long::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the five properties, then the mask, then null for the
      // DefaultConstructorMarker; the types passed to getDeclaredConstructor above must match this
      // order exactly.
      return localConstructor.newInstance(
          auctionName ?: throw Util.missingProperty("auctionName", "auctionName", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          imageAssetUrl ?: throw Util.missingProperty("imageAssetUrl", "imageAssetUrl", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          expireInSeconds,
          mask,
          null)
    }
  }

  /**
   * 34 is the exact result length: 21 for the prefix, 12 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuctionPrize").append(')') }

  fun writeAuctionPrize(writer: JsonWriter, value_: AuctionPrize?) {
    // Null values are refused, so a nullable AuctionPrize must go through the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctionName")
    stringAdapter.toJson(writer, value_.auctionName)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    // The name is written even when the value is null; the nullable Long adapter handles that
    // null.
    writer.name("expireInSeconds")
    expireInSecondsAdapter.toJson(writer, value_.expireInSeconds)
    writer.endObject()
  }
}
