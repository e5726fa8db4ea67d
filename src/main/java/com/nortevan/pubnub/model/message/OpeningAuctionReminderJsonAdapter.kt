/*
 * Converts JSON objects to and from OpeningAuctionReminder through Moshi. fromJson reads names in
 * any order, matches each to an index in options, decodes its value with one of three shared
 * delegate adapters, and clears that field's bit in a mask. If all nine fields appeared, it calls
 * the constructor directly. Otherwise it finds the synthetic defaults constructor by reflection,
 * caches it, and passes the mask so that absent fields get their declared defaults.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class OpeningAuctionReminderJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpeningAuctionReminder>() {
  /**
   * The position of each name here is both the index selectName returns and the bit that fromJson
   * clears, so reordering this list means changing the when branches and masks to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("environment",
      "auctionId",
      "preStartTime",
      "auctionName",
      "minutesUntil",
      "imageAssetUrl",
      "lotNumber",
      "auctionType",
      "brandName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "environment")

  private val instantAdapter: JsonAdapter<Instant?> = moshi.adapter<Instant?>(Instant::class.java,
      emptySet(), "preStartTime")

  /**
   * This adapter is shared by minutesUntil and lotNumber, and it is looked up for boxed Long
   * because both fields are nullable.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "minutesUntil")

  @Volatile
  private var cachedConstructor: Constructor<OpeningAuctionReminder>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OpeningAuctionReminder)"

  override fun fromJson(reader: JsonReader): OpeningAuctionReminder {
    // The mask starts with every bit set, and each field read clears its own bit, so a set bit
    // among the low nine means that key was absent. A key sent with JSON null still clears its
    // bit, so null is passed instead of the default.
    var mask0 = -1
    var environment: String? = null
    var auctionId: String? = null
    var preStartTime: Instant? = null
    var auctionName: String? = null
    var minutesUntil: Long? = null
    var imageAssetUrl: String? = null
    var lotNumber: Long? = null
    var auctionType: String? = null
    var brandName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
        environment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
        auctionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
        preStartTime = instantAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
        auctionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
        minutesUntil = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
        imageAssetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
        lotNumber = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
        auctionType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
        brandName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
        // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This test passes only when bits 0 through 8 are all cleared. For example, a body with only
    // environment and auctionId leaves 0xfffffffc, which fails the test and takes the reflective
    // path.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters
      return OpeningAuctionReminder(
        environment = environment,
        auctionId = auctionId,
        preStartTime = preStartTime,
        auctionName = auctionName,
        minutesUntil = minutesUntil,
        imageAssetUrl = imageAssetUrl,
        lotNumber = lotNumber,
        auctionType = auctionType,
        brandName = brandName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpeningAuctionReminder> =
          this.cachedConstructor ?: OpeningAuctionReminder::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Instant::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing mask and null fill the constructor's Int and marker parameters, and the set
      // bits in the mask choose which arguments are replaced by defaults.
      return localConstructor.newInstance(
          environment,
          auctionId,
          preStartTime,
          auctionName,
          minutesUntil,
          imageAssetUrl,
          lotNumber,
          auctionType,
          brandName,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written in options order, even when it is null.
   */
  override fun toJson(writer: JsonWriter, value: OpeningAuctionReminder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value.environment)
    writer.name("auctionId")
    stringAdapter.toJson(writer, value.auctionId)
    writer.name("preStartTime")
    instantAdapter.toJson(writer, value.preStartTime)
    writer.name("auctionName")
    stringAdapter.toJson(writer, value.auctionName)
    writer.name("minutesUntil")
    longAdapter.toJson(writer, value.minutesUntil)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value.imageAssetUrl)
    writer.name("lotNumber")
    longAdapter.toJson(writer, value.lotNumber)
    writer.name("auctionType")
    stringAdapter.toJson(writer, value.auctionType)
    writer.name("brandName")
    stringAdapter.toJson(writer, value.brandName)
    writer.endObject()
  }
}
