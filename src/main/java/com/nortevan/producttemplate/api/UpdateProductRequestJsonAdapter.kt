/*
 * Reads and writes UpdateProductRequest, a wrapper that holds one required nested
 * UpdateProductPriceRequest under the key product. The nested object is handed to the adapter
 * Moshi supplies for that type. So {"product":{"priceCents":1299}} becomes a request whose product
 * has priceCents 1299 and saleStatus null.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProductRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProductRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product")

    private val updateProductPriceRequestAdapter: JsonAdapter<UpdateProductPriceRequest> =
            moshi.adapter<UpdateProductPriceRequest>(UpdateProductPriceRequest::class.java,
            emptySet(), "product")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateProductRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProductRequest {
        var product: UpdateProductPriceRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "product": null fails here with unexpectedNull, while an absent key fails after
                // the loop with missingProperty. An empty nested object is still accepted, because
                // both of its fields are optional.
                0 -> product = updateProductPriceRequestAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("product", "product", reader)

                -1 -> {
                    // Any other key, such as a top-level priceCents, is skipped along with its
                    // value instead of being rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProductRequest(
                product = product ?: throw Util.missingProperty("product", "product", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProductRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        updateProductPriceRequestAdapter.toJson(writer, value.product)
        writer.endObject()
    }
}
