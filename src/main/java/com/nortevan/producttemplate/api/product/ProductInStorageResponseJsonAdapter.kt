/*
 * Converts ProductInStorageResponse to and from JSON for Moshi. The two nested values go through
 * adapters obtained from the Moshi instance at construction. Reading keeps each field in a local
 * variable while it walks the object's keys, then builds the response only after the object
 * closes. Writing emits the same two keys in a fixed order.
 */
package com.nortevan.producttemplate.api.product

import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.nortevan.producttemplate.api.product.ProductInStorageResponse.InStorageProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** ADAPTER_FOR ProductInStorageResponse */
public class ProductInStorageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductInStorageResponse>() {
  /**
   * selectName returns each name's index in this list, so 0 is productTemplate and 1 is products.
   * Reordering it means changing the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplate", "products")

  private val productTemplateAdapter: JsonAdapter<ProductTemplateResponse> =
      moshi.adapter<ProductTemplateResponse>(ProductTemplateResponse::class.java, emptySet(),
      "productTemplate")

  /**
   * The parameterized type asks Moshi for an adapter for List<InStorageProduct>, so each element
   * is read by the InStorageProduct adapter.
   */
  private val productsAdapter: JsonAdapter<List<InStorageProduct>> =
      moshi.adapter<List<InStorageProduct>>(Types.newParameterizedType(List::class.java,
      InStorageProduct::class.java), emptySet(), "products")

  public override fun fromJson(reader: JsonReader): ProductInStorageResponse {
    // The locals stay null until their key is read, so a null after the loop means the key never
    // appeared. If a key repeats, the last value wins.
    var productTemplate: ProductTemplateResponse? = null
    var products: List<InStorageProduct>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key whose value is an explicit JSON null fails here as an unexpected null, not as a
        // missing property.
        0 -> productTemplate = productTemplateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productTemplate", "productTemplate", reader)
        1 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so every key has been seen before a required field is reported
    // missing.
    return ProductInStorageResponse(
        productTemplate = productTemplate ?: throw Util.missingProperty("productTemplate",
            "productTemplate", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductInStorageResponse?) {
    // Only non-null values are written. Callers needing null output must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productTemplate")
    productTemplateAdapter.toJson(writer, value.productTemplate)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 24 for the
   * class name and 1 for ")".
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductInStorageResponse").append(')')
  }
}
