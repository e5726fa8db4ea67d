/*
 * Reads and writes a ProductsResponse as a JSON object with the keys "metadata" and "products",
 * handing each value to a delegate adapter taken from the Moshi instance at construction. Keys it
 * does not know are skipped. Metadata may be missing or null. Products must be present and
 * non-null, or reading throws.
 */
package com.nortevan.producttemplate.api.product

import com.nortevan.producttemplate.api.PagingMetadataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsResponse>() {
  /**
   * selectName returns the position of a matched name in this list, so 0 means metadata and 1
   * means products, and the when branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "products")

  private val metadataAdapter: JsonAdapter<PagingMetadataResponse> =
      moshi.adapter(PagingMetadataResponse::class.java, emptySet(), "metadata")

  private val productsAdapter: JsonAdapter<List<ProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java),
      emptySet(), "products")

  override fun fromJson(reader: JsonReader): ProductsResponse {
    var metadata: PagingMetadataResponse? = null
    var products: List<ProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metadata = metadataAdapter.fromJson(reader)
        1 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A missing products key can only be detected after the whole object has been consumed, so it
    // is checked here, outside the loop.
    reader.endObject()
    return ProductsResponse(
        metadata = metadata,
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the result: a 21-character prefix, the 16-character
   * class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ProductsResponse").append(')')
  }
}
