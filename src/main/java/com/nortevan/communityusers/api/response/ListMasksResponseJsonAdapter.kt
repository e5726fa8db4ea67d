/*
 * Converts ListMasksResponse to and from JSON with Moshi, handing each field to a nested adapter
 * that is built once in the constructor. Reading matches key names against a prebuilt options
 * table, skips unknown keys, and rejects a masks list that is missing or null. Writing goes
 * through writeResponse, which emits both keys in a fixed order.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListMasksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListMasksResponse>() {
    /**
     * The order here sets the selectName results: 0 is masks and 1 is paginationToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "masks",
        "paginationToken",
    )

    private val masksAdapter: JsonAdapter<List<CommunityMaskResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, CommunityMaskResponse::class.java), emptySet(), "masks")

    private val paginationTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paginationToken")

    /**
     * A capacity of 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ListMasksResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ListMasksResponse {
        var masks: List<CommunityMaskResponse>? = null
        var paginationToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for masks fails at once, while an absent masks key fails
                // only after the object ends.
                0 -> masks = masksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masks", "masks", reader)
                1 -> paginationToken = paginationTokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListMasksResponse(
            masks = masks ?: throw Util.missingProperty("masks", "masks", reader),
            paginationToken = paginationToken,
        )
    }

    override fun toJson(writer: JsonWriter, value: ListMasksResponse?) {
        writeResponse(writer, value)
    }

    fun writeResponse(writer: JsonWriter, value_: ListMasksResponse?) {
        // Null is rejected rather than written, so a caller with nullable values must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("masks")
        masksAdapter.toJson(writer, value_.masks)
        writer.name("paginationToken")
        paginationTokenAdapter.toJson(writer, value_.paginationToken)
        writer.endObject()
    }
}
