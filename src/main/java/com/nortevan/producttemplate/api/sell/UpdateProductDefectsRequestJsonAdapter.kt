/*
 * Reads and writes an UpdateProductDefectsRequest as a JSON object that wraps one required nested
 * object under the key product. Parsing and writing of that nested value go to the adapter Moshi
 * supplies for ProductDefectsRequest. This class only handles the outer braces and the key.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [UpdateProductDefectsRequest].
 */
public class UpdateProductDefectsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProductDefectsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product")

    /**
     * Any failure inside the nested object comes from this delegate and propagates out of fromJson
     * unchanged.
     */
    private val productAdapter: JsonAdapter<ProductDefectsRequest> =
            moshi.adapter<ProductDefectsRequest>(ProductDefectsRequest::class.java, emptySet(),
            "product")

    override fun fromJson(reader: JsonReader): UpdateProductDefectsRequest {
        var product: ProductDefectsRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null under product throws. A repeated product key keeps only the
                    // last parsed object.
                    product =   
                            productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                }
                -1 -> {
                    // Unrecognised keys and their values, however deeply nested, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no product key was seen, a missing-property error is thrown after endObject.
        return UpdateProductDefectsRequest(
                product = product ?: throw Util.missingProperty("product", "product", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProductDefectsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    /**
     * 49 equals 21 prefix characters, plus 27 for the type name, plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateProductDefectsRequest").append(')')
        }
}
