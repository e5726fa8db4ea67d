/*
 * Converts one VotesResponse.Vote to and from JSON with Moshi. The id is required and must not be
 * null. voteCount and voteId treat an absent key and an explicit null alike, and they share one
 * boxed-int delegate.
 */
package com.nortevan.collections.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VotesResponse_VoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VotesResponse.Vote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "voteCount", "voteId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    /**
     * javaObjectType gives java.lang.Integer, so a JSON null decodes to null, whereas the
     * primitive int delegate above fails on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "voteCount")

    override fun fromJson(reader: JsonReader): VotesResponse.Vote? {
        // For example, {"id":7,"voteId":null} yields Vote(7, null, null), while {"voteCount":3}
        // fails at construction because id stays null.
        var id: Int? = null
        var voteCount: Int? = null
        var voteId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id is rejected here during the loop; a missing id is
                    // rejected after it.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    voteCount = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    voteId = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VotesResponse.Vote(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            voteCount = voteCount,
            voteId = voteId
        )
    }

    /**
     * Writes all three keys in the order of the options table. Whether null counts appear depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VotesResponse.Vote?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("voteCount")
        nullableIntAdapter.toJson(writer, value_.voteCount)
        writer.name("voteId")
        nullableIntAdapter.toJson(writer, value_.voteId)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(VotesResponse.Vote): 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("VotesResponse.Vote").append(')') }
}
