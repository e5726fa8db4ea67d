/*
 * Reads and writes CreateMultiProductsRequest as a flat JSON object of four fields. Both Int
 * fields share one adapter, the string uses another, and the list uses an adapter built with
 * Types.newParameterizedType so the element type is kept despite erasure. fromJson accepts the
 * keys in any order, then requires all four. toJson always writes them in the fixed order
 * productId, boxCondition, priceCents, products.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CreateMultiProductsRequest].
 */
public class CreateMultiProductsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateMultiProductsRequest>() {
  /**
   * The positions in this list are the when branches 0 to 3 in fromJson, so reordering the names
   * means reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "boxCondition",
      "priceCents", "products")

  /**
   * Reused for both productId and priceCents, since they share the Int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxCondition")

  private val productsAdapter: JsonAdapter<List<MultiProductRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MultiProductRequest::class.java),
      emptySet(), "products")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateMultiProductsRequest").append(')') }

  /**
   * Example: {"priceCents":500,"productId":7,"boxCondition":"x","products":[]} parses despite its
   * key order. Omitting products throws when the result is constructed.
   */
  override fun fromJson(reader: JsonReader): CreateMultiProductsRequest {
    var productId: Int? = null
    var boxCondition: String? = null
    var priceCents: Int? = null
    var products: List<MultiProductRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> boxCondition = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("boxCondition", "boxCondition", reader)
        2 -> priceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents",
            "priceCents", reader)
        // A null list is rejected, but an empty array is accepted as an empty list.
        3 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value discards unknown keys, even ones holding nested
          // objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in declaration order, so the first absent property raises the
    // missing-property error.
    return CreateMultiProductsRequest(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        boxCondition = boxCondition ?: throw Util.missingProperty("boxCondition", "boxCondition",
            reader),
        priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
}

override fun toJson(writer: JsonWriter, value: CreateMultiProductsRequest?) {
  // Throws instead of writing null; use nullSafe() when the value can be null.
  if (value === null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("productId")
  intAdapter.toJson(writer, value.productId)
  writer.name("boxCondition")
  stringAdapter.toJson(writer, value.boxCondition)
  writer.name("priceCents")
  intAdapter.toJson(writer, value.priceCents)
  writer.name("products")
  productsAdapter.toJson(writer, value.products)
  writer.endObject()
}
}
