/*
 * Reads and writes CashOutRequest as a JSON object with one required int key. toJson hands off to
 * writeCashOutRequest, and fromJson scans the object's keys against options, skipping unknown
 * ones.
 */
package com.nortevan.cashout.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Maps the snake case JSON field "cash_out_cents" to the camel case cashOutCents property. */
class CashOutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CashOutRequest>() {
    /**
     * selectName returns 0 for cash_out_cents and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cash_out_cents")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "cashOutCents"
    )

    override fun toJson(writer: JsonWriter, value: CashOutRequest?) {
        writeCashOutRequest(writer, value)
    }

    override fun fromJson(reader: JsonReader): CashOutRequest {
        reader.beginObject()
        var cashOutCents: Int? = null
        // A repeated key overwrites the earlier value, so {"cash_out_cents":500,"x":1} parses to
        // 500 and the unknown x is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cashOutCents =
                        intAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                            "cashOutCents",
                            "cash_out_cents", reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key fails with missingProperty instead of building a request with no amount.
        return CashOutRequest(
            cashOutCents = cashOutCents?:
                throw Util.missingProperty("cashOutCents", "cash_out_cents", reader))
    }

    private fun writeCashOutRequest(writer: JsonWriter, value: CashOutRequest?) {
        // A null value throws rather than being written as JSON null.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("cash_out_cents")
        intAdapter.toJson(writer, value.cashOutCents)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length: 21 characters of prefix, 14 of class name and 1
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("CashOutRequest").append(')').toString()

}
