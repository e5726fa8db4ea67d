/*
 * Reads and writes an UpdateProductShoeConditionRequest as a JSON object with two required keys,
 * size (a number) and shoeCondition (a string). fromJson collects each field into a nullable local
 * as its key is met, in any order. It then builds the request, throwing if either field is still
 * unset. toJson always emits size first, then shoeCondition.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [UpdateProductShoeConditionRequest].
 */
public class UpdateProductShoeConditionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProductShoeConditionRequest>() {
    /**
     * The positions in this table set the branch numbers below: size is 0, shoeCondition is 1, and
     * anything else is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "shoeCondition")

    private val sizeAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
            "size")

    private val shoeConditionAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "shoeCondition")

    override fun fromJson(reader: JsonReader): UpdateProductShoeConditionRequest {
        // These locals are nullable so that "not yet seen" can be told apart from a real value
        // until the object ends.
        var size: Float? = null
        var shoeCondition: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null size throws rather than defaulting to zero.
                    size =  
                            sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                1 -> {
                    // A null shoeCondition throws in the same way as a null size.
                    shoeCondition =   
                            shoeConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shoeCondition", "shoeCondition",
                            reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so objects with extra fields
                    // still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, so an object missing both keys reports size first.
        return UpdateProductShoeConditionRequest(
                size = size ?: throw Util.missingProperty("size", "size", reader),
                shoeCondition = shoeCondition ?: throw Util.missingProperty("shoeCondition", "shoeCondition", reader)
        )
    }

    /**
     * Writing a null request throws. Callers that need null output have to wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpdateProductShoeConditionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("shoeCondition")
        shoeConditionAdapter.toJson(writer, value_.shoeCondition)
        writer.endObject()
    }

    /**
     * The capacity of 55 is 21 for the prefix, 33 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("UpdateProductShoeConditionRequest").append(')')
        }
}
