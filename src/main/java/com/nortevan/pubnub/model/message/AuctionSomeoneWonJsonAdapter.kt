/*
 * Converts between JSON objects and AuctionSomeoneWon values, reading and writing seven string
 * fields under the key names in options. fromJson walks the object's keys, stores each recognised
 * value and clears that key's bit in a mask. If every key was seen, it calls the plain
 * constructor; otherwise it calls a reflectively found constructor that takes the mask, so absent
 * fields get their declared defaults. That constructor is looked up once and kept in
 * cachedConstructor, and toJson writes every field back in the same fixed order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionSomeoneWonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionSomeoneWon>() {
  /**
   * fromJson depends on this index order: index i fills the i-th field and clears bit i of the
   * mask, and the constructor arguments follow the same order, so reordering or inserting a name
   * means renumbering the masks and arguments too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "environment",
      "auctionId",
      "auctionName",
      "username",
      "location",
      "maskUrl",
      "imageAssetUrl")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "environment")

  /**
   * Filled on the first read that lacks a key; if two threads race, both look up the same
   * constructor and either stored value serves.
   */
  @Volatile
  private var cachedConstructor: Constructor<AuctionSomeoneWon>? = null

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AuctionSomeoneWon").append(')')
  }

  override fun fromJson(reader: JsonReader): AuctionSomeoneWon {
    var environment: String? = null
    var auctionId: String? = null
    var auctionName: String? = null
    var username: String? = null
    var location: String? = null
    var maskUrl: String? = null
    var imageAssetUrl: String? = null
    // -1 has all 32 bits set; bit i stays set until key i is read, so after the loop a set bit
    // among the low seven marks a missing key.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields -1 for a name not in options; a repeated key overwrites the earlier
      // value and clears an already clear bit, so the last occurrence wins.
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
          auctionId = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          auctionName = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          username = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          location = stringAdapter.fromJson(reader)
          mask = mask and (0xffffffef).toInt()
        }
        5 -> {
          maskUrl = stringAdapter.fromJson(reader)
          mask = mask and (0xffffffdf).toInt()
        }
        6 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask = mask and (0xffffffbf).toInt()
        }
      }
    }
    reader.endObject()
    // A bit still set means that field was absent; the synthetic constructor applies its default.
    if (mask == 0xffffff80.toInt()) {
      return AuctionSomeoneWon(
          environment = environment,
          auctionId = auctionId,
          auctionName = auctionName,
          username = username,
          location = location,
          maskUrl = maskUrl,
          imageAssetUrl = imageAssetUrl,
      )
    } else {
      // The constructor looked up here takes the seven strings, the int mask and a marker
      // parameter, and its argument types must match the class's parameter list exactly.
      val localConstructor: Constructor<AuctionSomeoneWon> = this.cachedConstructor ?:
          AuctionSomeoneWon::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker slot; only the mask decides which parameters take their
      // defaults.
      return localConstructor.newInstance(
          environment,
          auctionId,
          auctionName,
          username,
          location,
          maskUrl,
          imageAssetUrl,
          mask,
          null,
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; each field is then written under
   * its key in options order, with its current value passed to stringAdapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value: AuctionSomeoneWon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value.environment)
    writer.name("auctionId")
    stringAdapter.toJson(writer, value.auctionId)
    writer.name("auctionName")
    stringAdapter.toJson(writer, value.auctionName)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("maskUrl")
    stringAdapter.toJson(writer, value.maskUrl)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value.imageAssetUrl)
    writer.endObject()
  }
}
