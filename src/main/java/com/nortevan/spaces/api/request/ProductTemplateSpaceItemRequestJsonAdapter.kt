/*
 * Reads and writes a ProductTemplateSpaceItemRequest as a JSON object with one required string
 * key, productTemplateSlug. fromJson collects the slug, skips any other key and builds the request
 * after endObject; toJson writes only that key through Moshi's String adapter.
 */
package com.nortevan.spaces.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductTemplateSpaceItemRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductTemplateSpaceItemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplateSlug")

  private val productTemplateSlugAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "productTemplateSlug")

  public override fun fromJson(reader: JsonReader): ProductTemplateSpaceItemRequest {
    var productTemplateSlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means productTemplateSlug and -1 means any other name; a repeated key overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> productTemplateSlug = productTemplateSlugAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productTemplateSlug", "productTemplateSlug", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null fails earlier with unexpectedNull, while an absent key fails here with
    // missingProperty.
    return ProductTemplateSpaceItemRequest(
        productTemplateSlug = productTemplateSlug ?: throw Util.missingProperty("productTemplateSlug",
            "productTemplateSlug", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductTemplateSpaceItemRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productTemplateSlug")
    productTemplateSlugAdapter.toJson(writer, value.productTemplateSlug)
    writer.endObject()
  }

  /**
   * Capacity 53 is the 21-character prefix, the 31-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString (53){
      append("GeneratedJsonAdapter(").append("ProductTemplateSpaceItemRequest")
      append(')') }
}
