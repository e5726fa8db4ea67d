/*
 * Converts CreateOfferRequestBody to and from JSON with Moshi, delegating each property to a
 * per-type adapter fetched once from the Moshi instance. fromJson accepts fields in any order,
 * skips unknown names, rejects explicit null for the four required fields and records in a bit
 * mask which optional identifiers were present. The mask chooses between the plain constructor and
 * a cached reflective call to Kotlin's default-argument constructor. toJson writes all six
 * properties in a fixed order.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CreateOfferRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOfferRequestBody>()
    {
  /**
   * Each name's index here is the value selectName returns, so the when branches 0 to 5 depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "productId",
      "userId", "size", "offerAmountCents", "offerDuration")

  /**
   * The boxed Int type lets this adapter read and write JSON null for either identifier; the last
   * argument names the property in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productTemplateId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "size")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "offerAmountCents")

  @Volatile
    private var constructorRef: Constructor<CreateOfferRequestBody>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateOfferRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): CreateOfferRequestBody {
    var productTemplateId: Int? = null
    var productId: Int? = null
    var userId: Int? = null
    var size: Float? = null
    var offerAmountCents: Long? = null
    var offerDuration: Int? = null
    // All bits start set; reading productTemplateId clears bit 0 and reading productId clears bit
    // 1.
    var localMask0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Name was not found in the JSON, skip.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Found field
        0 -> {
          productTemplateId = nullableIntAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xfffffffe.toInt()
        }

        1 -> {
          productId = nullableIntAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xfffffffd.toInt()
        }

        2 -> {
          userId = intAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, while an absent field is caught
          // only after the object ends.
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
        }

        3 -> {
          size = floatAdapter.fromJson(reader)
          if (size == null) {
            throw Util.unexpectedNull("size", "size", reader)
          }
        }

        4 -> {
          offerAmountCents = longAdapter.fromJson(reader)
          if (offerAmountCents == null) {
            throw Util.unexpectedNull("offerAmountCents", "offerAmountCents", reader)
          }
        }

        5 -> {
          offerDuration = intAdapter.fromJson(reader)
          if (offerDuration == null) {
            throw Util.unexpectedNull("offerDuration", "offerDuration", reader)
          }
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both identifiers were read: -1 and 0xfffffffe and 0xfffffffd gives
    // 0xFFFFFFFC, so no defaults are needed.
    if (localMask0 == 0xFFFFFFFC.toInt()) { // All parameters with default values were read.
      return CreateOfferRequestBody(
          productTemplateId = productTemplateId,
          productId = productId,
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          size = size ?: throw Util.missingProperty("size", "size", reader),
          offerAmountCents = offerAmountCents ?: throw Util.missingProperty("offerAmountCents",
              "offerAmountCents", reader), offerDuration = offerDuration ?:
              throw Util.missingProperty("offerDuration", "offerDuration", reader),
      )
    } else { // Reflectively invoke Kotlin synthetic constructor stub if some parameters are absent.
      // Six property types, then Int for the mask and the marker type, match the synthetic
      // constructor Kotlin generates for default arguments.
      val localConstructor: Constructor<CreateOfferRequestBody> =
          this.constructorRef ?:
      CreateOfferRequestBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask bits still set make that constructor use defaults; with only productId read the mask
      // is 0xfffffffd, so bit 0 gives productTemplateId its null default. Required fields are
      // checked in argument order, so the first missing one is reported.
      return localConstructor.newInstance(
          productTemplateId,
          productId,
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          size ?: throw Util.missingProperty("size", "size", reader),
          offerAmountCents ?: throw Util.missingProperty("offerAmountCents", "offerAmountCents",
              reader), offerDuration ?: throw Util.missingProperty("offerDuration",
            "offerDuration", reader),
      localMask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CreateOfferRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written for all six properties; whether a null identifier stays in the output
    // depends on the writer's serializeNulls setting.
    writer.name("productTemplateId")
    nullableIntAdapter.toJson(writer, value.productTemplateId)
    writer.name("productId")
    nullableIntAdapter.toJson(writer, value.productId)
    writer.name("userId")
    intAdapter.toJson(writer, value.userId)
    writer.name("size")
    floatAdapter.toJson(writer, value.size)
    writer.name("offerAmountCents")
    longAdapter.toJson(writer, value.offerAmountCents)
    writer.name("offerDuration")
    intAdapter.toJson(writer, value.offerDuration)
    writer.endObject()
  }
    }
