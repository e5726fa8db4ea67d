/*
 * Reads and writes an UpdateShoeConditionRequest as a JSON object that wraps one required
 * UpdateProductShoeConditionRequest under the key product. The inner size and shoeCondition fields
 * are handled by the adapter Moshi resolves for that type. This class only checks that product
 * exists and is not null.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [UpdateShoeConditionRequest].
 */
public class UpdateShoeConditionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateShoeConditionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product")

    /**
     * Errors raised while reading the nested object, such as a missing size, come from this
     * delegate.
     */
    private val productAdapter: JsonAdapter<UpdateProductShoeConditionRequest> =
            moshi.adapter<UpdateProductShoeConditionRequest>(UpdateProductShoeConditionRequest::class.java,
            emptySet(), "product")

    override fun fromJson(reader: JsonReader): UpdateShoeConditionRequest {
        var product: UpdateProductShoeConditionRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for product throws. If the key repeats, the last value wins.
                    product =   
                            productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                }
                -1 -> {
                    // Other top-level keys are dropped without being parsed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no product key fails only here, after the full object has been consumed.
        return UpdateShoeConditionRequest(
                product = product ?: throw Util.missingProperty("product", "product", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateShoeConditionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    /**
     * The capacity of 48 is 21 for the prefix, 26 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("UpdateShoeConditionRequest").append(')')
        }
}
