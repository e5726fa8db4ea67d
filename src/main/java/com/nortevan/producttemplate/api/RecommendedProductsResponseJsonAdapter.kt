/*
 * Maps RecommendedProductsResponse to and from a JSON object with one known key, productTemplates,
 * which holds an array of ProductTemplateResponse. Other keys are skipped on read.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RecommendedProductsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendedProductsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplates")

  /**
   * Types.newParameterizedType builds the List<ProductTemplateResponse> type at runtime, because a
   * plain class literal cannot carry the element type. Moshi then supplies a list adapter that
   * reads each element with the ProductTemplateResponse adapter.
   */
  private val productTemplatesAdapter: JsonAdapter<List<ProductTemplateResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductTemplateResponse::class.java), emptySet(), "productTemplates")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendedProductsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendedProductsResponse {
    var productTemplates: List<ProductTemplateResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productTemplates = productTemplatesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productTemplates", "productTemplates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes and yields an empty list. Only a missing key reaches missingProperty,
    // because a JSON null already threw inside the loop.
    return RecommendedProductsResponse(
        productTemplates = productTemplates ?: throw Util.missingProperty("productTemplates",
            "productTemplates", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecommendedProductsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productTemplates")
    productTemplatesAdapter.toJson(writer, value_.productTemplates)
    writer.endObject()
  }
}
