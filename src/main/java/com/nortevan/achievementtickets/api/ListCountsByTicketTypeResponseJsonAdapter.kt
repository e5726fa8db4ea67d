/*
 * Reads and writes a ListCountsByTicketTypeResponse as a JSON object whose only known key is
 * ticketCounts. fromJson skips every other key and requires ticketCounts to be present and not
 * null. toJson writes that single key.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ListCountsByTicketTypeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListCountsByTicketTypeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticketCounts")

    /**
     * Moshi resolves a list adapter that delegates each array element to the
     * TicketCountWithTypeResponse adapter.
     */
    private val ticketCountsAdapter: JsonAdapter<List<TicketCountWithTypeResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TicketCountWithTypeResponse::class.java), emptySet(), "ticketCounts")

    override fun fromJson(reader: JsonReader): ListCountsByTicketTypeResponse {
        var ticketCounts: List<TicketCountWithTypeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is the only match; other keys give -1 and are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ticketCounts = ticketCountsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ticketCounts", "ticketCounts", reader)
            }
        }
        reader.endObject()
        // Checked after the object closes, so {} fails as a missing property, while
        // {"ticketCounts":[]} succeeds.
        return ListCountsByTicketTypeResponse(
                ticketCounts = ticketCounts ?: throw Util.missingProperty("ticketCounts", "ticketCounts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListCountsByTicketTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticketCounts")
        ticketCountsAdapter.toJson(writer, value_.ticketCounts)
        writer.endObject()
    }

    /**
     * Capacity 52 is 21 for the prefix, 30 for the name, and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ListCountsByTicketTypeResponse").append(')') }
}
