/*
 * Converts VotesResponse to and from JSON with Moshi. The single key, pictures, is required and is
 * read through a list adapter that passes each element to Moshi's adapter for VotesResponse.Vote.
 */
package com.nortevan.collections.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VotesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VotesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pictures")

    private val voteListAdapter:
            JsonAdapter<List<VotesResponse.Vote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VotesResponse.Vote::class.java),
            emptySet(), "pictures")

    override fun fromJson(reader: JsonReader): VotesResponse? {
        var pictures: List<VotesResponse.Vote>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for pictures fails here. An empty array is accepted and yields
                    // an empty list.
                    pictures = voteListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pictures", "pictures", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, the name first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no pictures key was seen, missingProperty throws, so {} is rejected while
        // {"pictures":[]} is accepted.
        return VotesResponse(
            pictures = pictures ?: throw Util.missingProperty("pictures", "pictures", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VotesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pictures")
        voteListAdapter.toJson(writer, value_.pictures)
        writer.endObject()
    }

    /**
     * 35 is the exact length of GeneratedJsonAdapter(VotesResponse).
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("VotesResponse").append(')') }
}
