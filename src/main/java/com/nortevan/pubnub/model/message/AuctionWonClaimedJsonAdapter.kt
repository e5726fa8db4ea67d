/*
 * Converts between JSON objects and AuctionWonClaimed values for eight string keys. fromJson reads
 * the object key by key, records each known value and clears its bit in a mask, then picks the
 * direct constructor when all eight were present or a cached reflective constructor that receives
 * the mask otherwise. toJson writes all eight fields in the order of options.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionWonClaimedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionWonClaimed>() {
  /**
   * Position in this list is the bit number fromJson clears and the argument slot in both
   * constructor calls, so the three must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "environment",
      "userId",
      "auctionId",
      "auctionName",
      "imageAssetUrl",
      "orderNumber",
      "shareText",
      "shareLink")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "environment")

  /**
   * Looked up lazily by the first read that misses a key; concurrent first reads may each look it
   * up, and either stored result is usable.
   */
  @Volatile
  private var cachedConstructor: Constructor<AuctionWonClaimed>? = null

  /**
   * 39 is the exact length: 21 for the prefix, 17 for "AuctionWonClaimed" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AuctionWonClaimed").append(')')
  }

  override fun fromJson(reader: JsonReader): AuctionWonClaimed {
    var environment: String? = null
    var userId: String? = null
    var auctionId: String? = null
    var auctionName: String? = null
    var imageAssetUrl: String? = null
    var orderNumber: String? = null
    var shareText: String? = null
    var shareLink: String? = null
    // All bits start set; with eight keys, bits 0 to 7 track which keys have not been read yet.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped with their values; a duplicate key replaces the
      // earlier value, so the last one wins.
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
          auctionId = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          auctionName = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask = mask and (0xffffffef).toInt()
        }
        5 -> {
          orderNumber = stringAdapter.fromJson(reader)
          mask = mask and (0xffffffdf).toInt()
        }
        6 -> {
          shareText = stringAdapter.fromJson(reader)
          mask = mask and (0xffffffbf).toInt()
        }
        7 -> {
          shareLink = stringAdapter.fromJson(reader)
          mask = mask and (0xffffff7f).toInt()
        }
      }
    }
    reader.endObject()
    // A bit still set means that field was absent; the synthetic constructor applies its default.
    if (mask == 0xffffff00.toInt()) {
      return AuctionWonClaimed(
          environment = environment,
          userId = userId,
          auctionId = auctionId,
          auctionName = auctionName,
          imageAssetUrl = imageAssetUrl,
          orderNumber = orderNumber,
          shareText = shareText,
          shareLink = shareLink,
      )
    } else {
      // The parameter types, eight strings, then int, then the marker, must match the class's
      // default-arguments constructor or the lookup throws.
      val localConstructor: Constructor<AuctionWonClaimed> = this.cachedConstructor ?:
          AuctionWonClaimed::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // The mask tells this constructor which of the eight values to replace with defaults; the
      // final null fills the marker slot.
      return localConstructor.newInstance(
          environment,
          userId,
          auctionId,
          auctionName,
          imageAssetUrl,
          orderNumber,
          shareText,
          shareLink,
          mask,
          null,
      )
    }
  }

  /**
   * Null input throws instead of producing JSON null; all eight keys are then written, including
   * fields whose value is null.
   */
  override fun toJson(writer: JsonWriter, value: AuctionWonClaimed?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value.environment)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("auctionId")
    stringAdapter.toJson(writer, value.auctionId)
    writer.name("auctionName")
    stringAdapter.toJson(writer, value.auctionName)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value.imageAssetUrl)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("shareText")
    stringAdapter.toJson(writer, value.shareText)
    writer.name("shareLink")
    stringAdapter.toJson(writer, value.shareLink)
    writer.endObject()
  }
}
