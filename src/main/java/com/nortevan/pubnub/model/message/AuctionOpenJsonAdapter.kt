/*
 * Reads and writes AuctionOpen as a JSON object with four string keys. fromJson clears one mask
 * bit per key it finds and skips unknown keys. If all four were found it calls the primary
 * constructor. Otherwise it passes the leftover mask to the Kotlin defaults constructor, which it
 * looks up by reflection once and keeps in cachedConstructor.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuctionOpenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionOpen>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("environment", "auctionId", "auctionName", "imageAssetUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  /**
   * Volatile, so a constructor stored by one thread is seen by other threads. Two threads on the
   * first call may both look it up, and either result works.
   */
  @Volatile
  private var cachedConstructor: Constructor<AuctionOpen>? = null

  public override fun toString(): String {
    // 33 is 21 prefix characters, plus 11 for AuctionOpen, plus 1 for the parenthesis.
    val sb = StringBuilder(33)
    sb.append("GeneratedJsonAdapter(").append("AuctionOpen").append(')')
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): AuctionOpen {
    var environment: String? = null
    var auctionId: String? = null
    var auctionName: String? = null
    var imageAssetUrl: String? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          environment = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          auctionId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          auctionName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are cleared only when all keys were read. With only auctionId present the
    // mask is 0xfffffffd, so bits 0, 2 and 3 ask for the declared defaults, null here, for the
    // other three.
    if (mask == 0xfffffff0.toInt()) {
      return AuctionOpen(
        environment = environment,
        auctionId = auctionId,
        auctionName = auctionName,
        imageAssetUrl = imageAssetUrl,
      )
    } else {
      val localConstructor: Constructor<AuctionOpen>? = cachedConstructor
      val constructor: Constructor<AuctionOpen>
      if (localConstructor == null) {
        // These parameter types must match AuctionOpen's constructor order, followed by the Int
        // mask and the marker. getDeclaredConstructor throws if they drift apart.
        constructor = AuctionOpen::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = constructor
      } else {
        constructor = localConstructor
      }

      return constructor.newInstance(
          environment,
          auctionId,
          auctionName,
          imageAssetUrl,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AuctionOpen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)

    writer.name("auctionId")
    stringAdapter.toJson(writer, value_.auctionId)

    writer.name("auctionName")
    stringAdapter.toJson(writer, value_.auctionName)

    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)

    writer.endObject()
  }
}
