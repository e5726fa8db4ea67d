/*
 * Reads and writes GetReservationResponse as a JSON object with one required key, reservation,
 * handing the nested object to the Moshi adapter for Reservation. Unknown keys are skipped, and a
 * null or absent reservation ends in an error.
 */
package com.nortevan.orderreservation.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetReservationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReservationResponse>() {
    /**
     * With a single entry in the table, selectName yields 0 for reservation and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservation")

    private val reservationAdapter: JsonAdapter<GetReservationResponse.Reservation> =
            moshi.adapter(GetReservationResponse.Reservation::class.java, emptySet(),
            "reservation")

    @Suppress("UNCHECKED_CAST", "DEPRECATION", "RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): GetReservationResponse {
        var reservation: GetReservationResponse.Reservation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value fails here at once, while an absent key is caught only after
                // endObject.
                0 -> reservation =
                        reservationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservation",
                        "reservation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} passes through the loop without error and then throws
        // missingProperty here.
        return GetReservationResponse(
            reservation = reservation ?: throw Util.missingProperty("reservation", "reservation",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetReservationResponse?) {
        // A null value is refused outright; callers wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservation")
        reservationAdapter.toJson(writer, value.reservation)
        writer.endObject()
    }

    /**
     * Capacity 44 is exactly the label's length: 21 characters for the prefix, 22 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetReservationResponse").append(')')
    }
}
