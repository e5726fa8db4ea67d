/*
 * Converts one OwnSizeRequest entry to and from a JSON object with keys size, own and
 * product_conditions. It uses a Float adapter, an Int adapter and an adapter for lists of boxed
 * Int. All three keys are required: reading rejects a null value as soon as it is read and an
 * absent key once the object closes, while unknown keys are skipped. Writing emits the three keys
 * in a fixed order.
 */
package com.nortevan.producttemplate.api.owns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateUserOwnsRequest_OwnSizeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserOwnsRequest.OwnSizeRequest>() {
    /**
     * The JSON key product_conditions differs from the Kotlin name productConditions, and the
     * error messages below report both names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "own",
        "product_conditions")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "size")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "own")

    /**
     * Elements use the boxed Int type because a list holds objects rather than primitives.
     */
    private val listAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "productConditions")

    /**
     * For example, {"size":9.5,"own":2,"product_conditions":[1,3]} reads as size 9.5, own 2 and
     * conditions [1, 3]; without own, the missingProperty check throws.
     */
    override fun fromJson(reader: JsonReader): UpdateUserOwnsRequest.OwnSizeRequest {
        var size: Float? = null
        var own: Int? = null
        var productConditions: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                    "size", reader)
                1 -> own = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("own", "own",
                    reader)
                2 -> productConditions = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productConditions", "product_conditions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateUserOwnsRequest.OwnSizeRequest(
            size = size ?: throw Util.missingProperty("size", "size", reader),
            own = own ?: throw Util.missingProperty("own", "own", reader),
            productConditions = productConditions ?: throw
                    Util.missingProperty("productConditions", "product_conditions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserOwnsRequest.OwnSizeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        floatAdapter.toJson(writer, value_.size)
        writer.name("own")
        intAdapter.toJson(writer, value_.own)
        writer.name("product_conditions")
        listAdapter.toJson(writer, value_.productConditions)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UpdateUserOwnsRequest.OwnSizeRequest").append(')')
    }
}
