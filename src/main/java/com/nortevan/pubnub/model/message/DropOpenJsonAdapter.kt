/*
 * Converts DropOpen values to and from JSON objects keyed environment, dropId, name, imageAssetUrl
 * and applePayOnly, using one Moshi string adapter and one boolean adapter. fromJson accepts keys
 * in any order and records which ones appeared in a bit mask. When all five appeared it calls the
 * plain constructor; otherwise it calls a reflective constructor that fills the missing parameters
 * with their defaults, and it keeps that constructor for later calls. toJson writes the same five
 * keys in a fixed order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DropOpenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DropOpen>() {
  /**
   * selectName returns a key's index in this list, so the fromJson branches and the mask bit each
   * one clears follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "environment",
      "dropId",
      "name",
      "imageAssetUrl",
      "applePayOnly",
      )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "applePayOnly")

  @Volatile
  private var cachedConstructor: Constructor<DropOpen>? = null

  /**
   * Capacity 30 is the exact length of GeneratedJsonAdapter(DropOpen).
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DropOpen").append(')') }

  public override fun fromJson(reader: JsonReader): DropOpen {
    var environment: String? = null
    var dropId: String? = null
    var name: String? = null
    var imageAssetUrl: String? = null
    var applePayOnly: Boolean? = null
    // All bits start set and each key read clears its own bit, so a message with only dropId and
    // name ends at 0xFFFFFFF9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          environment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          dropId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          applePayOnly = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Keys not in options are skipped together with their values, so extra fields do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits clear means every key appeared, even if a value was JSON null.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      return DropOpen(
          environment = environment,
          dropId = dropId,
          name = name,
          imageAssetUrl = imageAssetUrl,
          applePayOnly = applePayOnly
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DropOpen> = this.cachedConstructor ?:
        DropOpen::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it }
    // Each bit still set makes this constructor use that parameter's declared default, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        environment,
        dropId,
        name,
        imageAssetUrl,
        applePayOnly,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DropOpen?) {
    // A null value throws rather than writing JSON null; wrapping with nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)
    writer.name("dropId")
    stringAdapter.toJson(writer, value_.dropId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)
    writer.name("applePayOnly")
    booleanAdapter.toJson(writer, value_.applePayOnly)
    writer.endObject()
  }
}
