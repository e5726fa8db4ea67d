/*
 * Converts UserAuction.EntryTicket to and from a JSON object with two required fields, ticketType
 * and ticketCount. Each field has its own adapter from Moshi. fromJson collects values into
 * nullable locals while scanning names and builds the ticket only after endObject. Because of
 * this, a field that never appears fails as missing once the object ends, while an explicit null
 * fails as unexpected as soon as it is read. toJson writes both names in fixed order.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAuction_EntryTicketJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAuction.EntryTicket>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticketType", "ticketCount")

    private val ticketTypeAdapter: JsonAdapter<UserAuction.AchievementTicketType> =
            moshi.adapter(UserAuction.AchievementTicketType::class.java, emptySet(), "ticketType")

    private val ticketCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "ticketCount")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UserAuction.EntryTicket").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAuction.EntryTicket {
        var ticketType: UserAuction.AchievementTicketType? = null
        var ticketCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ticketType throws here, naming the field and the reader path.
                0 -> ticketType = ticketTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketType", "ticketType", reader)
                1 -> ticketCount = ticketCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketCount",
                        "ticketCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised names are skipped together with their values, so extra fields
                    // in the payload do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks catch names that never appeared: {"ticketCount":3} throws
        // missingProperty for ticketType.
        return UserAuction.EntryTicket(
            ticketType = ticketType ?: throw Util.missingProperty("ticketType", "ticketType",
                    reader),
            ticketCount = ticketCount ?: throw Util.missingProperty("ticketCount", "ticketCount",
                    reader)
        )
    }

    /**
     * Requires a non-null value; callers that need to write null should wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserAuction.EntryTicket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ticketType")
        ticketTypeAdapter.toJson(writer, value_.ticketType)
        writer.name("ticketCount")
        ticketCountAdapter.toJson(writer, value_.ticketCount)
        writer.endObject()
    }
}
