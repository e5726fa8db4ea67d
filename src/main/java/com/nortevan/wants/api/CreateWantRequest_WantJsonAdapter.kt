/*
 * Converts CreateWantRequest.Want to and from JSON, with one Moshi adapter per property type
 * shared by the fields of that type. Writing emits all eight keys in a fixed order. Reading
 * collects values into locals and clears one bit of mask0 per key seen. If every key appeared, the
 * plain constructor is called; otherwise a reflective constructor that takes the mask fills the
 * unseen properties with their declared null defaults. That constructor is looked up once and kept
 * in constructorRef.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateWantRequest_WantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateWantRequest.Want>() {
  /**
   * Option indexes 0 to 7 follow this order, and fromJson's when branches and mask bits depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "productId",
      "userId", "size", "shoeCondition", "boxCondition", "offerAmountCents", "offerDuration")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "productTemplateId")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "productId")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "size")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "shoeCondition")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads may both look it
   * up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<CreateWantRequest.Want>? = null

  /**
   * Null properties are passed to the nullable adapters as null, so whether their key shows up
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateWantRequest.Want?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("productTemplateId")
    longAdapter.toJson(writer, value_.productTemplateId)
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("size")
    floatAdapter.toJson(writer, value_.size)
    writer.name("shoeCondition")
    stringAdapter.toJson(writer, value_.shoeCondition)
    writer.name("boxCondition")
    stringAdapter.toJson(writer, value_.boxCondition)
    writer.name("offerAmountCents")
    longAdapter.toJson(writer, value_.offerAmountCents)
    writer.name("offerDuration")
    intAdapter.toJson(writer, value_.offerDuration)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CreateWantRequest.Want {
    var productTemplateId: Long? = null
    var productId: Int? = null
    var userId: Int? = null
    var size: Float? = null
    var shoeCondition: String? = null
    var boxCondition: String? = null
    var offerAmountCents: Long? = null
    var offerDuration: Int? = null
    // Starts with all 32 bits set; each key read clears its own bit, so bit n still set means
    // option n never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productTemplateId = longAdapter.fromJson(reader)
          // Clears bit 0; the later masks clear bits 1 through 7 the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          size = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shoeCondition = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          boxCondition = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          offerAmountCents = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          offerDuration = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low eight bits cleared, meaning all eight keys were seen. Example:
    // input holding only productId leaves mask0 at 0xfffffffd, so the reflective path runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters were present
      return CreateWantRequest.Want(productTemplateId, productId, userId, size, shoeCondition,
          boxCondition, offerAmountCents, offerDuration)
    }
    val localConstructor: Constructor<CreateWantRequest.Want>? = this.constructorRef
    // The parameter list is the eight properties, then the int mask and the marker type;
    // newInstance passes mask0 and null for the marker.
    val constructorToUse: Constructor<CreateWantRequest.Want> = localConstructor ?:
        CreateWantRequest.Want::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
        String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Call the constructor with a bitmask argument for fields with default values
    val result: CreateWantRequest.Want = constructorToUse.newInstance(productTemplateId, productId,
        userId, size, shoeCondition, boxCondition, offerAmountCents, offerDuration, mask0, null)
    return result
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateWantRequest.Want").append(')')
    }
}
