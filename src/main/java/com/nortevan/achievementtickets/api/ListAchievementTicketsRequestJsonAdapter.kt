/*
 * Reads and writes a ListAchievementTicketsRequest as a JSON object with the keys status,
 * paginationToken and isOnboarding. fromJson and toJson share one option table and three value
 * adapters built from the given Moshi. Reading stores each key in a local and checks the required
 * ones only after the object closes.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ListAchievementTicketsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListAchievementTicketsRequest>() {
    /**
     * Order fixes the indices selectName returns: 0 status, 1 paginationToken, 2 isOnboarding,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "paginationToken", "isOnboarding")

    /**
     * Uses the boxed Integer type, so status may be JSON null or absent and then stays null.
     */
    private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val paginationTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paginationToken")

    private val isOnboardingAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isOnboarding")

    override fun fromJson(reader: JsonReader): ListAchievementTicketsRequest {
        var status: Int? = null
        var paginationToken: String? = null
        var isOnboarding: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = statusAdapter.fromJson(reader)
                1 -> paginationToken = paginationTokenAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paginationToken", "paginationToken", reader)
                2 -> isOnboarding = isOnboardingAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isOnboarding", "isOnboarding", reader)
            }
        }
        reader.endObject()
        // Required keys are checked here, so {"isOnboarding":true} fails on the missing
        // paginationToken while an absent status is accepted.
        return ListAchievementTicketsRequest(
                status = status,
                paginationToken = paginationToken ?: throw Util.missingProperty("paginationToken",
                        "paginationToken", reader),
                isOnboarding = isOnboarding ?: throw Util.missingProperty("isOnboarding", "isOnboarding", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListAchievementTicketsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // A null status is still named here; with serializeNulls off, Moshi's writer drops the
        // key.
        statusAdapter.toJson(writer, value_.status)
        writer.name("paginationToken")
        paginationTokenAdapter.toJson(writer, value_.paginationToken)
        writer.name("isOnboarding")
        isOnboardingAdapter.toJson(writer, value_.isOnboarding)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length: 21 for the prefix, 29 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ListAchievementTicketsRequest").append(')') }
}
