/*
 * Serializes AuctionOpensSoon to and from JSON with ten keys that mix strings, an Instant and two
 * Longs. Each key is routed to one of three delegate adapters obtained from Moshi at construction.
 * fromJson records in a ten-bit mask which keys arrived. It constructs directly when all are
 * present, and otherwise hands the mask to the reflective defaults constructor, cached after first
 * use. toJson emits every property in declaration order through the same delegates.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class AuctionOpensSoonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionOpensSoon>() {
  /**
   * Position in this list is both the index selectName returns and the bit cleared in fromJson:
   * environment is bit 0 and brandName is bit 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("environment", "auctionId",
      "preStartTime", "auctionName", "minutesUntil", "imageAssetUrl", "timeUntil", "lotNumber",
      "auctionType", "brandName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  /**
   * Moshi has no built-in Instant adapter, so the Moshi passed in must provide one. The lookup
   * runs here, when this adapter is constructed.
   */
  private val instantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(),
      "preStartTime")

  /**
   * javaObjectType requests the boxed Long, whose adapter can yield null. minutesUntil and
   * lotNumber both share it.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "minutesUntil")

  @Volatile
  private var cachedConstructor: Constructor<AuctionOpensSoon>? = null

  public override fun toString(): String {
    // 38 is the exact length: 21 prefix characters, 16 for AuctionOpensSoon and the closing
    // parenthesis.
    val sb = StringBuilder(38)
    sb.append("GeneratedJsonAdapter(").append("AuctionOpensSoon").append(')')
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): AuctionOpensSoon {
    var mask: Int = -1
    var environment: String? = null
    var auctionId: String? = null
    var preStartTime: Instant? = null
    var auctionName: String? = null
    var minutesUntil: Long? = null
    var imageAssetUrl: String? = null
    var timeUntil: String? = null
    var lotNumber: Long? = null
    var auctionType: String? = null
    var brandName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name outside options yields -1. It is skipped together with its value, so extra keys
      // in a message do not fail parsing.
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
          preStartTime = instantAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          auctionName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          minutesUntil = longAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          timeUntil = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          lotNumber = longAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          auctionType = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          brandName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has bits 0 to 9 cleared, one per key. Example: a body with only minutesUntil (bit
    // 4) and lotNumber (bit 7) leaves 0xffffff6f, and the defaults constructor supplies the eight
    // missing properties, all declared null.
    if (mask == 0xfffffc00.toInt()) {
      return AuctionOpensSoon(
        environment = environment,
        auctionId = auctionId,
        preStartTime = preStartTime,
        auctionName = auctionName,
        minutesUntil = minutesUntil,
        imageAssetUrl = imageAssetUrl,
        timeUntil = timeUntil,
        lotNumber = lotNumber,
        auctionType = auctionType,
        brandName = brandName,
      )
    } else {
      val localConstructor: Constructor<AuctionOpensSoon>? = cachedConstructor
      val constructor: Constructor<AuctionOpensSoon>
      if (localConstructor == null) {
        // The ten parameter types follow AuctionOpensSoon's declaration order, using the boxed
        // Long because those properties are nullable, then the Int mask and the marker. Reordering
        // the class means updating this list and the newInstance arguments.
        constructor = AuctionOpensSoon::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Instant::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = constructor
      } else {
        constructor = localConstructor
      }

      // The trailing null fills the marker parameter, which only sets this synthetic constructor's
      // signature apart from the others.
      return constructor.newInstance(
          environment,
          auctionId,
          preStartTime,
          auctionName,
          minutesUntil,
          imageAssetUrl,
          timeUntil,
          lotNumber,
          auctionType,
          brandName,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AuctionOpensSoon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)

    writer.name("auctionId")
    stringAdapter.toJson(writer, value_.auctionId)

    writer.name("preStartTime")
    instantAdapter.toJson(writer, value_.preStartTime)

    writer.name("auctionName")
    stringAdapter.toJson(writer, value_.auctionName)

    writer.name("minutesUntil")
    longAdapter.toJson(writer, value_.minutesUntil)

    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)

    writer.name("timeUntil")
    stringAdapter.toJson(writer, value_.timeUntil)

    writer.name("lotNumber")
    longAdapter.toJson(writer, value_.lotNumber)

    writer.name("auctionType")
    stringAdapter.toJson(writer, value_.auctionType)

    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)

    writer.endObject()
  }
}
