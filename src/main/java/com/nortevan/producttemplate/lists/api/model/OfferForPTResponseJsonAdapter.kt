/*
 * Converts OfferForPTResponse to and from a JSON object. fromJson fills one nullable local per
 * property while scanning keys, then checks the required ones after endObject. This gives two
 * failure paths. An explicit JSON null on a required key throws Util.unexpectedNull at once. An
 * absent required key throws Util.missingProperty only after the whole object is consumed.
 * offerAmountCents and productId are optional and pass through as null. toJson writes all eight
 * keys in declaration order, and size and offerAmount go through their own adapters.
 */
package com.nortevan.producttemplate.lists.api.model

import com.nortevan.producttemplate.lists.api.model.ProductTemplateListsPTResponse.SizeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class OfferForPTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferForPTResponse>() {
  /**
   * The branch indices 0 through 7 in fromJson follow this order exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "size", "condition",
      "activatedAt", "offerDuration", "offerAmountCents", "productId", "offerAmount")

  /**
   * Also used for condition, since both are plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val sizeAdapter: JsonAdapter<SizeResponse> = moshi.adapter(SizeResponse::class.java,
      emptySet(), "size")

  private val activatedAtAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "activatedAt")

  /**
   * Uses the primitive int type. offerDuration is required, so fromJson rejects a null result
   * anyway.
   */
  private val offerDurationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "offerDuration")

  private val offerAmountCentsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "offerAmountCents")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val offerAmountAdapter: JsonAdapter<LocalizedCurrencyResponse> =
      moshi.adapter(LocalizedCurrencyResponse::class.java, emptySet(), "offerAmount")

  public override fun fromJson(reader: JsonReader): OfferForPTResponse {
    var id: String? = null
    var size: SizeResponse? = null
    var condition: String? = null
    var activatedAt: Instant? = null
    var offerDuration: Int? = null
    var offerAmountCents: Long? = null
    var productId: String? = null
    var offerAmount: LocalizedCurrencyResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Example: {"id":null} throws here at once, before the rest of the object is read. If
          // the id key repeats, the later value overwrites the earlier one.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }

        2 -> {
          condition = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
              "condition", reader)
        }

        3 -> {
          activatedAt = activatedAtAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activatedAt", "activatedAt", reader)
        }

        4 -> {
          offerDuration = offerDurationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("offerDuration", "offerDuration", reader)
        }

        // Optional: a missing or null value leaves offerAmountCents null with no error.
        5 -> offerAmountCents = offerAmountCentsAdapter.fromJson(reader)
        6 -> productId = productIdAdapter.fromJson(reader)
        7 -> {
          offerAmount = offerAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAmount",
              "offerAmount", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an unknown key such as "extra", skipName drops the key and skipValue drops its
          // value, including any nested content.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required property still null here was never present. For example, an object lacking
    // "size" fails at this point with missingProperty.
    return OfferForPTResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
        activatedAt = activatedAt ?: throw Util.missingProperty("activatedAt", "activatedAt",
            reader),
        offerDuration = offerDuration ?: throw Util.missingProperty("offerDuration", "offerDuration",
            reader),
        offerAmountCents = offerAmountCents,
        productId = productId,
        offerAmount = offerAmount ?: throw Util.missingProperty("offerAmount", "offerAmount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfferForPTResponse?) {

    if (value_ == null) {
      // A null value cannot be written as an object here. A nullSafe wrapper is what writes a JSON
      // null instead.
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)

    writer.name("condition")
    idAdapter.toJson(writer, value_.condition)

    writer.name("activatedAt")
    activatedAtAdapter.toJson(writer, value_.activatedAt)

    writer.name("offerDuration")
    offerDurationAdapter.toJson(writer, value_.offerDuration)

    writer.name("offerAmountCents")
    offerAmountCentsAdapter.toJson(writer, value_.offerAmountCents)

    writer.name("productId")
    productIdAdapter.toJson(writer, value_.productId)

    writer.name("offerAmount")
    offerAmountAdapter.toJson(writer, value_.offerAmount)

    writer.endObject()
  }

  /**
   * 40 = 21 for the prefix + 18 for the type name + 1 for the paren.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OfferForPTResponse").append(')')
    }
}
