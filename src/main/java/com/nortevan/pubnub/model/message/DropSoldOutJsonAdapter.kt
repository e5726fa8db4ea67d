/*
 * Converts DropSoldOut values to and from JSON objects with six keys, sharing one string adapter
 * across five of them and using a boolean adapter for applePayOnly. fromJson skips unknown keys,
 * reads known ones in any order and tracks their presence in a bit mask. A complete object goes
 * through the plain constructor. A partial one goes through a cached reflective constructor that
 * applies defaults. toJson always emits all six names in declaration order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DropSoldOutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DropSoldOut>() {
  /**
   * The list position of each name is the index selectName returns and decides which mask bit that
   * key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "environment",
      "dropId",
      "name",
      "productTemplateId",
      "imageAssetUrl",
      "applePayOnly",
      )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "applePayOnly")

  @Volatile
  private var cachedConstructor: Constructor<DropSoldOut>? = null

  /**
   * 33 is the exact length of GeneratedJsonAdapter(DropSoldOut).
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DropSoldOut").append(')') }

  public override fun fromJson(reader: JsonReader): DropSoldOut {
    var environment: String? = null
    var dropId: String? = null
    var name: String? = null
    var productTemplateId: String? = null
    var imageAssetUrl: String? = null
    var applePayOnly: Boolean? = null
    // Starts with every bit set. Reading only environment and applePayOnly leaves 0xFFFFFFDE, with
    // the dropId, name, productTemplateId and imageAssetUrl bits still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are consumed with their values so that the loop can move on to the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          environment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // A repeated key overwrites the earlier value, and its bit is simply cleared again.
          dropId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          productTemplateId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          applePayOnly = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 has the low six bits cleared, meaning every key was present.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return DropSoldOut(
          environment = environment,
          dropId = dropId,
          name = name,
          productTemplateId = productTemplateId,
          imageAssetUrl = imageAssetUrl,
          applePayOnly = applePayOnly
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DropSoldOut> = this.cachedConstructor ?:
        DropSoldOut::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it }
    // Set bits tell this constructor which parameters take their declared defaults, which are all
    // null in DropSoldOut; the final null fills the marker slot.
    return localConstructor.newInstance(
        environment,
        dropId,
        name,
        productTemplateId,
        imageAssetUrl,
        applePayOnly,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DropSoldOut?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to the writer too, and the writer's serializeNulls setting decides
    // whether those pairs appear.
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)
    writer.name("dropId")
    stringAdapter.toJson(writer, value_.dropId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("productTemplateId")
    stringAdapter.toJson(writer, value_.productTemplateId)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)
    writer.name("applePayOnly")
    booleanAdapter.toJson(writer, value_.applePayOnly)
    writer.endObject()
  }
}
