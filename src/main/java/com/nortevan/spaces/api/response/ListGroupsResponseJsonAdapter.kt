/*
 * Reads and writes ListGroupsResponse as a JSON object with a required "data" array of
 * SpacesGroup. Keys other than "data" are skipped. There is no defaults path, so a missing or null
 * "data" ends the read with an exception.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListGroupsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListGroupsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<SpacesGroup>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SpacesGroup::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ListGroupsResponse" + ")"
    override fun fromJson(reader: JsonReader): ListGroupsResponse {
        reader.beginObject()

        var data: List<SpacesGroup>? = null
        while (reader.hasNext()) {
            // Index 0 is "data"; -1 covers every other key, which is skipped so that extra fields
            // do not break parsing.
            when (reader.selectName(options)) {
                0 -> {
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, the variable is still null and missingProperty reports it. A
        // repeated "data" key keeps the last value read.
        return ListGroupsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * Writing a null response throws; callers must wrap the adapter with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value: ListGroupsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
