/*
 * Reads and writes AuctionClose as a JSON object through one shared String adapter. fromJson walks
 * the keys, matches each against a seven-name table, stores the value and clears the matching bit
 * of mask0, discarding names outside the table. The final mask value chooses between calling the
 * constructor directly and calling, by reflection, the defaults constructor, which is looked up
 * once and cached. toJson emits the seven fields in the table's order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuctionCloseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionClose>() {
  /**
   * Index i in this table corresponds to bit 1 shl i in mask0, from environment at 0 to userId at
   * 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("environment", "auctionId",
      "auctionName", "imageAssetUrl", "shareText", "shareLink", "userId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  @Volatile
  private var constructorRef: Constructor<AuctionClose>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuctionClose").append(')') }

  override fun fromJson(reader: JsonReader): AuctionClose {
    var mask0 = -1
    reader.beginObject()
    var environment: String? = null
    var auctionId: String? = null
    var auctionName: String? = null
    var imageAssetUrl: String? = null
    var shareText: String? = null
    var shareLink: String? = null
    var userId: String? = null
    while (reader.hasNext()) {
      // A return of -1 means the key matched none of the seven names and has not been consumed
      // yet.
      when (reader.selectName(options)) {
        0 -> {
          // environment
          environment = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          // auctionId
          auctionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          // auctionName
          auctionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          // imageAssetUrl
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        4 -> {
          // shareText
          shareText = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
        5 -> {
          // shareLink
          shareLink = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020.inv())
        }
        6 -> {
          // userId
          userId = stringAdapter.fromJson(reader)
          // 0x40 is bit 6, the last of the seven fields.
          mask0 = mask0 and (0x00000040.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its entire value are both skipped so the reader stays aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven fields mean bits 0 to 6; with every key present mask0 is -1 minus 0x7F, i.e.
    // 0xFFFFFF80; a missing shareLink leaves bit 5 set, giving 0xFFFFFFA0 and the else branch.
    if (mask0 == 0xffffff80.toInt()) {
      return AuctionClose(
        environment = environment,
        auctionId = auctionId,
        auctionName = auctionName,
        imageAssetUrl = imageAssetUrl,
        shareText = shareText,
        shareLink = shareLink,
        userId = userId,
      )
    } else {
      val localConstructor: Constructor<AuctionClose> = this.constructorRef ?:
          AuctionClose::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 is passed unchanged, so its set bits tell the constructor which parameters take
      // their defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        environment,
        auctionId,
        auctionName,
        imageAssetUrl,
        shareText,
        shareLink,
        userId,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuctionClose?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields go out in the same order the options table lists them, null values included.
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)

    writer.name("auctionId")
    stringAdapter.toJson(writer, value_.auctionId)

    writer.name("auctionName")
    stringAdapter.toJson(writer, value_.auctionName)

    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)

    writer.name("shareText")
    stringAdapter.toJson(writer, value_.shareText)

    writer.name("shareLink")
    stringAdapter.toJson(writer, value_.shareLink)

    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)

    writer.endObject()
  }
}
