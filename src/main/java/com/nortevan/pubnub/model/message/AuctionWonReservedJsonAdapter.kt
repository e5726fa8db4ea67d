/*
 * Converts between JSON objects and AuctionWonReserved values for five string keys. fromJson
 * collects known keys into locals, clearing one mask bit per key, skips unknown ones, and then
 * uses the plain constructor if all five arrived or the cached mask-taking constructor if some did
 * not. toJson writes the five fields back in options order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionWonReservedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionWonReserved>() {
  /**
   * Index i here selects the field fromJson stores and the mask bit it clears, and constructor
   * arguments use the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "environment",
      "userId",
      "auctionName",
      "productSlug",
      "imageAssetUrl")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "environment")

  @Volatile
  private var cachedConstructor: Constructor<AuctionWonReserved>? = null

  /**
   * 40 is the exact length: 21 for the prefix, 18 for "AuctionWonReserved" and 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AuctionWonReserved").append(')')
  }

  override fun fromJson(reader: JsonReader): AuctionWonReserved {
    var environment: String? = null
    var userId: String? = null
    var auctionName: String? = null
    var productSlug: String? = null
    var imageAssetUrl: String? = null
    // Bits 0 to 4 start set and are cleared as their keys are read; the higher bits stay set
    // throughout.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a name not in options; a repeated key overwrites the earlier value, so the last
      // one wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          environment = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          auctionName = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          productSlug = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask = mask and (0xffffffef).toInt()
        }
      }
    }
    reader.endObject()
    // A bit still set means that field was absent; the synthetic constructor applies its default.
    if (mask == 0xffffffe0.toInt()) {
      return AuctionWonReserved(
          environment = environment,
          userId = userId,
          auctionName = auctionName,
          productSlug = productSlug,
          imageAssetUrl = imageAssetUrl,
      )
    } else {
      // Cached after the first miss; the five string types, the int mask and the marker type must
      // match the class's default-arguments constructor.
      val localConstructor: Constructor<AuctionWonReserved> = this.cachedConstructor ?:
          AuctionWonReserved::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Fields whose mask bit is set get their defaults, null for every field here, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          environment,
          userId,
          auctionName,
          productSlug,
          imageAssetUrl,
          mask,
          null,
      )
    }
  }

  /**
   * A null value throws; otherwise all five keys are written, each with its current value, even
   * when that value is null.
   */
  override fun toJson(writer: JsonWriter, value: AuctionWonReserved?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value.environment)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("auctionName")
    stringAdapter.toJson(writer, value.auctionName)
    writer.name("productSlug")
    stringAdapter.toJson(writer, value.productSlug)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value.imageAssetUrl)
    writer.endObject()
  }
}
