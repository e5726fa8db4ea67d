/*
 * Reads and writes SearchProductsResponse with Moshi, handing the metadata object and the product
 * list to nested adapters obtained from the Moshi instance at construction. fromJson collects both
 * fields into locals and skips unknown keys. Absent keys stay null, so an empty object {} yields a
 * response with both fields null. toJson always writes both names, metadata first.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SearchProductsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchProductsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "products")

    private val nullableMetadataResponseAdapter:
            JsonAdapter<SearchProductsResponse.MetadataResponse?> =
        moshi.adapter(SearchProductsResponse.MetadataResponse::class.java, emptySet(),
            "metadata")

    /**
     * Types.newParameterizedType builds the List<ProductItem> type, so Moshi returns a list
     * adapter whose elements go through the ProductItem adapter.
     */
    private val nullableListOfProductItemAdapter:
            JsonAdapter<List<SearchProductsResponse.ProductItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchProductsResponse.ProductItem::class.java), emptySet(), "products")

    /**
     * 44 = 21 prefix characters + 22 for the type name + 1 parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SearchProductsResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchProductsResponse {
        var metadata: SearchProductsResponse.MetadataResponse? = null
        var products: List<SearchProductsResponse.ProductItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> metadata = nullableMetadataResponseAdapter.fromJson(reader)
                1 -> products = nullableListOfProductItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread; skipValue consumes it,
                    // including nested objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchProductsResponse(
            metadata = metadata,
            products = products
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        nullableMetadataResponseAdapter.toJson(writer, value_.metadata)
        writer.name("products")
        nullableListOfProductItemAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
