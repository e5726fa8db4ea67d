/*
 * Converts OfferDataQueryRequest to and from a JSON object with seven fields. Three of them,
 * productTemplateId, productCondition and countryCode, are required, and the other four may be
 * null or absent. fromJson collects values by option index into locals and builds the request only
 * after endObject, so a missing required field surfaces only once the object is consumed. toJson
 * writes all seven names in declaration order.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferDataQueryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDataQueryRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId",
      "productTemplateSlug", "productCondition", "sizeUs", "countryCode", "productId", "productSlug")

  /**
   * This non-null String adapter is shared by productTemplateId and countryCode, and a JSON null
   * for either fails in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productTemplateId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productTemplateSlug")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "productCondition")

  /**
   * The boxed Float type makes sizeUs nullable, unlike productCondition, whose adapter is built
   * from the primitive int type.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "sizeUs")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OfferDataQueryRequest").append(')') }

  public override fun fromJson(reader: JsonReader): OfferDataQueryRequest {
    var productTemplateId: String? = null
    var productTemplateSlug: String? = null
    var productCondition: Int? = null
    var sizeUs: Float? = null
    var countryCode: String? = null
    var productId: String? = null
    var productSlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch indices follow the order of names in options. Unknown keys are skipped, and
      // duplicate keys keep the last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> productTemplateId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productTemplateId", "productTemplateId", reader)
        1 -> productTemplateSlug = nullableStringAdapter.fromJson(reader)
        2 -> productCondition = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productCondition", "productCondition", reader)
        3 -> sizeUs = floatAdapter.fromJson(reader)
        4 -> countryCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countryCode", "countryCode", reader)
        5 -> productId = nullableStringAdapter.fromJson(reader)
        6 -> productSlug = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For {"productTemplateId":"a","productCondition":2,"countryCode":"US","extra":1}, extra is
    // skipped and sizeUs, productTemplateSlug, productId and productSlug are null. Dropping
    // countryCode from that input throws missingProperty here instead.
    return OfferDataQueryRequest(
        productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId",
            "productTemplateId", reader),
        productTemplateSlug = productTemplateSlug,
        productCondition = productCondition ?: throw Util.missingProperty("productCondition",
            "productCondition", reader),
        sizeUs = sizeUs,
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        productId = productId,
        productSlug = productSlug,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfferDataQueryRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names follow the constructor order. Null optional values are passed to the nullable
    // adapters, and the writer's serializeNulls setting decides whether they appear in the output.
    writer.beginObject()
    writer.name("productTemplateId")
    stringAdapter.toJson(writer, value_.productTemplateId)
    writer.name("productTemplateSlug")
    nullableStringAdapter.toJson(writer, value_.productTemplateSlug)
    writer.name("productCondition")
    intAdapter.toJson(writer, value_.productCondition)
    writer.name("sizeUs")
    floatAdapter.toJson(writer, value_.sizeUs)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("productSlug")
    nullableStringAdapter.toJson(writer, value_.productSlug)
    writer.endObject()
  }
}
