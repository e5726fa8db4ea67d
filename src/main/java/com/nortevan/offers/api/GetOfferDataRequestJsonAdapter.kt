/*
 * Converts a GetOfferDataRequest to and from a JSON object with five properties. fromJson stores
 * each value in a nullable local as its name is matched, so the properties may arrive in any
 * order. The object is built only after the JSON object ends. The four non-null fields throw when
 * they are sent as JSON null or left out, while "paginationToken" may be null or absent. toJson
 * writes the five names in declaration order.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOfferDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetOfferDataRequest>() {
  /**
   * The order of these names fixes the indices matched in fromJson: 0 is productTemplateId and 4
   * is paginationToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId",
      "productId", "sizeUs", "productCondition", "paginationToken")

  private val productTemplateIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "productTemplateId")

  /**
   * sizeUs is read through a Float adapter, so a JSON number such as 9.5 becomes 9.5f.
   */
  private val sizeUsAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "sizeUs")

  private val productConditionAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "productCondition")

  private val paginationTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paginationToken")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetOfferDataRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetOfferDataRequest {
    var _reader: JsonReader = reader
    var productTemplateId: String? = null
    var productId: String? = null
    var sizeUs: Float? = null
    var productCondition: Int? = null
    var paginationToken: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> productTemplateId = productTemplateIdAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("productTemplateId", "productTemplateId",
          reader)
        // productId has the same String type, so it reuses productTemplateIdAdapter; both fields
        // encode and decode the same way.
        1 -> productId = productTemplateIdAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("productId", "productId", reader)
        2 -> sizeUs = sizeUsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("sizeUs",
            "sizeUs", reader)
        3 -> productCondition = productConditionAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("productCondition", "productCondition",
          reader)
        // There is no elvis check here, so an explicit null and a missing key both leave
        // paginationToken null.
        4 -> paginationToken = paginationTokenAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Required fields are checked only after the whole object is read, in argument order. For
    // example, {"productId":"p"} fails with a missingProperty error for productTemplateId, the
    // first field checked.
    return GetOfferDataRequest(
      productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId",
          "productTemplateId", _reader),
      productId = productId ?: throw Util.missingProperty("productId", "productId", _reader),
      sizeUs = sizeUs ?: throw Util.missingProperty("sizeUs", "sizeUs", _reader),
      productCondition = productCondition ?: throw Util.missingProperty("productCondition",
          "productCondition", _reader),
      paginationToken = paginationToken
    )
  }

  override fun toJson(writer: JsonWriter, value: GetOfferDataRequest?) {
    var _writer: JsonWriter = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("productTemplateId")
    productTemplateIdAdapter.toJson(_writer, value.productTemplateId)
    _writer.name("productId")
    productTemplateIdAdapter.toJson(_writer, value.productId)
    _writer.name("sizeUs")
    sizeUsAdapter.toJson(_writer, value.sizeUs)
    _writer.name("productCondition")
    productConditionAdapter.toJson(_writer, value.productCondition)
    _writer.name("paginationToken")
    paginationTokenAdapter.toJson(_writer, value.paginationToken)
    _writer.endObject()
  }
}
