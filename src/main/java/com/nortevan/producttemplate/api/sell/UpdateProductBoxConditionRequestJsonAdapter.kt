/*
 * Reads and writes an UpdateProductBoxConditionRequest as a JSON object with one required string
 * key, boxCondition. fromJson scans the keys against a prebuilt options table and builds the
 * request only after the object closes. toJson writes the same key through the string adapter
 * taken from Moshi.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [UpdateProductBoxConditionRequest].
 */
public class UpdateProductBoxConditionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProductBoxConditionRequest>() {
    /**
     * selectName returns 0 for boxCondition and -1 for any other key, which drives the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boxCondition")

    private val boxConditionAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "boxCondition")

    override fun fromJson(reader: JsonReader): UpdateProductBoxConditionRequest {
        var boxCondition: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of counting as absent. If the key
                    // appears twice, the later value overwrites the earlier one.
                    boxCondition =   
                            boxConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxCondition", "boxCondition", reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their whole value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is only noticed after the whole object has been read.
        return UpdateProductBoxConditionRequest(
                boxCondition = boxCondition ?: throw Util.missingProperty("boxCondition", "boxCondition", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProductBoxConditionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boxCondition")
        boxConditionAdapter.toJson(writer, value_.boxCondition)
        writer.endObject()
    }

    /**
     * The capacity of 54 is the exact output length: 21 for the prefix, 32 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("UpdateProductBoxConditionRequest").append(')')
        }
}
