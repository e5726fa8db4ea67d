/*
 * Converts between JSON objects and GlobalSavesCountResponse with Moshi. fromJson reads names one
 * by one, maps each to an index through a fixed options table, parses the three counts with one
 * shared Int adapter, and skips names it does not know. Before building the result, it checks that
 * every field appeared. toJson writes all three counts in a fixed order. No check ties
 * totalGlobalCount to the other two values.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalSavesCountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GlobalSavesCountResponse>() {
    /**
     * The cases 0, 1 and 2 in fromJson rely on this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("globalWantsCount",
        "globalOwnsCount", "totalGlobalCount")

    /**
     * The primitive int type is used, so a JSON null is not accepted as a value and is reported
     * through Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "globalWantsCount")

    override fun fromJson(reader: JsonReader): GlobalSavesCountResponse {
        // Nullable locals tell a missing field apart from a real 0: a count of 0 is stored as 0,
        // while an absent name leaves null.
        var globalWantsCount: Int? = null
        var globalOwnsCount: Int? = null
        var totalGlobalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> globalWantsCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("globalWantsCount", "globalWantsCount", reader)
                1 -> globalOwnsCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("globalOwnsCount", "globalOwnsCount", reader)
                2 -> totalGlobalCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalGlobalCount", "totalGlobalCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are detected only here, after endObject. So an object lacking
        // globalOwnsCount fails even if the other two counts were read.
        return GlobalSavesCountResponse(
            globalWantsCount = globalWantsCount ?: throw
                    Util.missingProperty("globalWantsCount", "globalWantsCount", reader),
            globalOwnsCount = globalOwnsCount ?: throw
                    Util.missingProperty("globalOwnsCount", "globalOwnsCount", reader),
            totalGlobalCount = totalGlobalCount ?: throw
                    Util.missingProperty("totalGlobalCount", "totalGlobalCount", reader)
        )
    }

    /**
     * A null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalSavesCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("globalWantsCount")
        intAdapter.toJson(writer, value_.globalWantsCount)
        writer.name("globalOwnsCount")
        intAdapter.toJson(writer, value_.globalOwnsCount)
        writer.name("totalGlobalCount")
        intAdapter.toJson(writer, value_.totalGlobalCount)
        writer.endObject()
    }

    /**
     * 46 equals 21 for "GeneratedJsonAdapter(", plus 24 for "GlobalSavesCountResponse", plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GlobalSavesCountResponse").append(')')
    }
}
