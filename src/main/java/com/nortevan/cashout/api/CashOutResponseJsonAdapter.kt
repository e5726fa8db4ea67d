/*
 * Converts CashOutResponse to and from a JSON object whose keys match the camel-case property
 * names. fromJson stores each field in a nullable local while looping over the keys, then builds
 * the response only once all three are present. writeCashOutResponse emits the fields in a fixed
 * order.
 */
package com.nortevan.cashout.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CashOutResponse]; every field is a required, non-null int.
 */
class CashOutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CashOutResponse>() {
    /**
     * selectName returns 0, 1 or 2 in this order, matching the when branches below; unknown keys
     * give -1 and are skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalCreditCents",
        "cashAvailableCents",
        "cashPendingCents"
    )

    /**
     * One int adapter serves all three fields, although the name passed here is only the first
     * property's.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "totalCreditCents"
    )

    override fun toJson(writer: JsonWriter, value: CashOutResponse?) {
        writeCashOutResponse(writer, value)
    }

    override fun fromJson(reader: JsonReader): CashOutResponse {
        reader.beginObject()
        var totalCreditCents: Int? = null
        var cashAvailableCents: Int? = null
        var cashPendingCents: Int? = null
        // Keys may arrive in any order, and a repeated key keeps its last value, so
        // {"cashPendingCents":1,"cashPendingCents":2} yields 2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCreditCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalCreditCents", "totalCreditCents", reader)
                1 -> cashAvailableCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cashAvailableCents", "cashAvailableCents", reader)
                2 -> cashPendingCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cashPendingCents", "cashPendingCents", reader)
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, missingProperty throws and names it; a zero value is
        // accepted.
        return CashOutResponse(
            totalCreditCents = totalCreditCents
                ?: throw Util.missingProperty("totalCreditCents", "totalCreditCents", reader),
            cashAvailableCents = cashAvailableCents
                ?: throw Util.missingProperty("cashAvailableCents", "cashAvailableCents", reader),
            cashPendingCents = cashPendingCents
                ?: throw Util.missingProperty("cashPendingCents", "cashPendingCents", reader)
        )
    }

    private fun writeCashOutResponse(writer: JsonWriter, value: CashOutResponse?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("totalCreditCents")
        intAdapter.toJson(writer, value.totalCreditCents)
        writer.name("cashAvailableCents")
        intAdapter.toJson(writer, value.cashAvailableCents)
        writer.name("cashPendingCents")
        intAdapter.toJson(writer, value.cashPendingCents)
        writer.endObject()
    }

    /**
     * The builder is sized to 37 characters: 21 for the prefix, 15 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("CashOutResponse").append(')').toString()
}
