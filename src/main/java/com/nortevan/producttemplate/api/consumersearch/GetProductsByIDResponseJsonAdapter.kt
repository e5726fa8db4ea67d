/*
 * Converts GetProductsByIDResponse to and from JSON with Moshi. The products list is delegated to
 * a list adapter taken from the shared Moshi instance.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetProductsByIDResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetProductsByIDResponse>() {
  /**
   * Index order here matches the when branches in fromJson, so 0 means products.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val productsAdapter: JsonAdapter<List<SearchProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchProductResponse::class.java), emptySet(), "products")

  public override fun toString(): String = "GeneratedJsonAdapter(${"GetProductsByIDResponse"})"

  public override fun fromJson(reader: JsonReader): GetProductsByIDResponse {
    var products: List<SearchProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull; if the key repeats, the last
        // value wins.
        0 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so the name is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing products key is reported only after the whole object is read; for example, {"x":1}
    // fails here with missingProperty.
    return GetProductsByIDResponse(
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetProductsByIDResponse?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() is what lets nulls
    // through.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
