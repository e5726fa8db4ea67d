/*
 * Reads and writes a ListAchievementTicketsResponse as a JSON object with the keys tickets and
 * paginationToken. Both methods share the option table and two adapters built from the given
 * Moshi. fromJson gathers values into locals, skips unknown keys and requires both keys once the
 * object ends. toJson always writes both keys in the same order.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ListAchievementTicketsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListAchievementTicketsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tickets", "paginationToken")

    /**
     * The type is List parameterized by AchievementTicketResponse, so Moshi's collection adapter
     * reads a JSON array and uses the AchievementTicketResponse adapter for each element.
     */
    private val ticketsAdapter: JsonAdapter<List<AchievementTicketResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        AchievementTicketResponse::class.java), emptySet(), "tickets")

    private val paginationTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paginationToken")

    override fun fromJson(reader: JsonReader): ListAchievementTicketsResponse {
        var tickets: List<AchievementTicketResponse>? = null
        var paginationToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is tickets and 1 is paginationToken, per the options order; -1 means an
            // unknown key, skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key fails at once, whereas an absent key fails only after
                // endObject.
                0 -> tickets = ticketsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickets", "tickets",
                        reader)
                1 -> paginationToken = paginationTokenAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paginationToken", "paginationToken", reader)
            }
        }
        reader.endObject()
        // Both keys are required, but an empty array passes: {"tickets":[],"paginationToken":"a"}
        // yields an empty list.
        return ListAchievementTicketsResponse(
                tickets = tickets ?: throw Util.missingProperty("tickets", "tickets", reader),
                paginationToken = paginationToken ?: throw Util.missingProperty("paginationToken",
                        "paginationToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListAchievementTicketsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tickets")
        ticketsAdapter.toJson(writer, value_.tickets)
        writer.name("paginationToken")
        paginationTokenAdapter.toJson(writer, value_.paginationToken)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ListAchievementTicketsResponse").append(')') }
}
