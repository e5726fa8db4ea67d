/*
 * Converts OwnCondition to and from a JSON object with keys own_quantity and product_condition,
 * using one nullable Int adapter for both fields. Reading fills local variables in whatever order
 * the keys arrive and skips unknown keys. It builds the object only after the closing brace, so a
 * key that is missing or null leaves that field null.
 */
package com.nortevan.producttemplate.api.owns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OwnConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OwnCondition>() {
    /**
     * Positions here are the indices that selectName returns, so branches 0 and 1 in fromJson
     * depend on this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("own_quantity",
        "product_condition")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "ownQuantity")

    override fun fromJson(reader: JsonReader): OwnCondition {
        var ownQuantity: Int? = null
        var productCondition: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example own_quantity 1 followed by
            // own_quantity 3 yields 3.
            when (reader.selectName(options)) {
                0 -> ownQuantity = intAdapter.fromJson(reader)
                1 -> productCondition = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OwnCondition(
            ownQuantity = ownQuantity,
            productCondition = productCondition
        )
    }

    /**
     * Both names are written every time; with a null field the pair is omitted unless the writer
     * has serializeNulls enabled.
     */
    override fun toJson(writer: JsonWriter, value_: OwnCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("own_quantity")
        intAdapter.toJson(writer, value_.ownQuantity)
        writer.name("product_condition")
        intAdapter.toJson(writer, value_.productCondition)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("OwnCondition").append(')')
    }
}
