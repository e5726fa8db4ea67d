/*
 * Converts UserOwnsSizeResponse to and from JSON with keys size, own, for_sale and
 * product_conditions. The fields size, own and for_sale are required and rejected when null or
 * absent. product_conditions is optional and stays null if missing or null, and unknown keys are
 * skipped. One Int adapter serves both own and for_sale, and the conditions list is read through
 * whatever adapter the Moshi instance provides for OwnCondition lists.
 */
package com.nortevan.producttemplate.api.owns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserOwnsSizeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOwnsSizeResponse>() {
    /**
     * Index 2 matches for_sale and index 3 matches product_conditions; reordering these keys would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "own", "for_sale",
        "product_conditions")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "size")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "own")

    private val listAdapter: JsonAdapter<List<OwnCondition>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OwnCondition::class.java), emptySet(),
        "productConditions")

    override fun fromJson(reader: JsonReader): UserOwnsSizeResponse {
        var size: Float? = null
        var own: Int? = null
        var forSale: Int? = null
        var productConditions: List<OwnCondition>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                    "size", reader)
                1 -> own = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("own", "own",
                    reader)
                2 -> forSale = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("for_sale",
                    "for_sale", reader)
                // Unlike the other fields there is no null check here, so a null list and a
                // missing list both leave productConditions null.
                3 -> productConditions = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"size":10,"own":1,"for_sale":0} builds an entry whose productConditions is
        // null, while omitting for_sale throws.
        return UserOwnsSizeResponse(
            size = size ?: throw Util.missingProperty("size", "size", reader),
            own = own ?: throw Util.missingProperty("own", "own", reader),
            for_sale = forSale ?: throw Util.missingProperty("for_sale", "for_sale", reader),
            productConditions = productConditions
        )
    }

    /**
     * All four keys are written in a fixed order; a null productConditions is passed to the list
     * adapter as null.
     */
    override fun toJson(writer: JsonWriter, value_: UserOwnsSizeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        floatAdapter.toJson(writer, value_.size)
        writer.name("own")
        intAdapter.toJson(writer, value_.own)
        writer.name("for_sale")
        intAdapter.toJson(writer, value_.for_sale)
        writer.name("product_conditions")
        listAdapter.toJson(writer, value_.productConditions)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UserOwnsSizeResponse").append(')')
    }
}
