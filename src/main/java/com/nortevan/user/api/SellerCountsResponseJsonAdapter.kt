/*
 * Reads and writes SellerCountsResponse as a JSON object of six integer counts, all of them
 * required. fromJson collects each count into a nullable local and rejects an explicit JSON null
 * at once. After the object ends, it rejects any count that never appeared. Unknown keys are
 * skipped. toJson writes the six keys in the same fixed order. A single Moshi Int adapter,
 * obtained in the constructor, serves every field.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerCountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SellerCountsResponse>() {
    /**
     * A key's position in this list is the number selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "consignedListingsCount",
        "inactiveListingsCount",
        "needToConfirmCount",
        "needToShipCount",
        "sellingCount",
        "shippedCount",
    )

    /**
     * The adapter is requested for the primitive int type. The field name passed is only the first
     * one, yet the same adapter is reused for all six counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "consignedListingsCount")

    override fun fromJson(reader: JsonReader): SellerCountsResponse {
        // Null means the key has not been seen yet. A duplicate key overwrites the earlier value,
        // so the last one wins.
        var consignedListingsCount: Int? = null
        var inactiveListingsCount: Int? = null
        var needToConfirmCount: Int? = null
        var needToShipCount: Int? = null
        var sellingCount: Int? = null
        var shippedCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is a different error from an absent key.
                // {"consignedListingsCount": null} throws unexpectedNull here, while omitting the
                // key reaches missingProperty below.
                0 -> consignedListingsCount = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "consignedListingsCount", "consignedListingsCount", reader,
                    )
                1 -> inactiveListingsCount = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "inactiveListingsCount", "inactiveListingsCount", reader,
                    )
                2 -> needToConfirmCount = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "needToConfirmCount", "needToConfirmCount", reader,
                    )
                3 -> needToShipCount = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "needToShipCount", "needToShipCount", reader,
                    )
                4 -> sellingCount = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "sellingCount", "sellingCount", reader,
                    )
                5 -> shippedCount = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "shippedCount", "shippedCount", reader,
                    )
                -1 -> {
                    // selectName returns -1 for any name not in options, so that name and its
                    // whole value are skipped, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Counts are checked only after the object is closed, in declaration order, so the first
        // absent one is reported. For example, a body lacking both needToShipCount and
        // shippedCount fails on needToShipCount.
        return SellerCountsResponse(
            consignedListingsCount = consignedListingsCount
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "consignedListingsCount", "consignedListingsCount", reader,
                ),
            inactiveListingsCount = inactiveListingsCount
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "inactiveListingsCount", "inactiveListingsCount", reader,
                ),
            needToConfirmCount = needToConfirmCount
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "needToConfirmCount", "needToConfirmCount", reader,
                ),
            needToShipCount = needToShipCount
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "needToShipCount", "needToShipCount", reader,
                ),
            sellingCount = sellingCount
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "sellingCount", "sellingCount", reader,
                ),
            shippedCount = shippedCount
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "shippedCount", "shippedCount", reader,
                ),
        )
    }

    /**
     * Keys are written with the same names fromJson expects, so output read back by fromJson
     * rebuilds an equal object.
     */
    override fun toJson(writer: JsonWriter, value_: SellerCountsResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consignedListingsCount")
        intAdapter.toJson(writer, value_.consignedListingsCount)
        writer.name("inactiveListingsCount")
        intAdapter.toJson(writer, value_.inactiveListingsCount)
        writer.name("needToConfirmCount")
        intAdapter.toJson(writer, value_.needToConfirmCount)
        writer.name("needToShipCount")
        intAdapter.toJson(writer, value_.needToShipCount)
        writer.name("sellingCount")
        intAdapter.toJson(writer, value_.sellingCount)
        writer.name("shippedCount")
        intAdapter.toJson(writer, value_.shippedCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SellerCountsResponse)"
}
