/*
 * Reads and writes the top-level search filter metadata object, handing the nested filter_metadata
 * value to an adapter obtained from the Moshi instance. Decoding walks the object's keys, matches
 * each against a one-entry options table and skips anything unknown. It fails if filter_metadata
 * is null or absent. Encoding requires a non-null value and writes exactly that one key.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchFilterMetadataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFilterMetadataResponse>() {
    /**
     * Index 0 is the only match selectName can return; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_metadata")

    private val filterMetadataAdapter: JsonAdapter<SearchFilterMetadataResponse.FilterMetadataResponse> =
        moshi.adapter(
            SearchFilterMetadataResponse.FilterMetadataResponse::class.java,
            emptySet(),
            "filter_metadata",
        )

    override fun toJson(
        writer: JsonWriter,
        value: SearchFilterMetadataResponse?,
    ) {
        writeValue(writer, value)
    }

    override fun fromJson(reader: JsonReader): SearchFilterMetadataResponse {
        // Stays null until the key is read, so the check after endObject catches a key that never
        // appeared.
        var filterMetadata: SearchFilterMetadataResponse.FilterMetadataResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filterMetadata =
                    filterMetadataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filter_metadata", "filter_metadata", reader)

                -1 -> {
                    // Both calls are needed: skipping only the name would leave the unknown value
                    // to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If filter_metadata appears twice, the value read last is kept.
        return SearchFilterMetadataResponse(
            filter_metadata = filterMetadata
                ?: throw Util.missingProperty("filter_metadata", "filter_metadata", reader),
        )
    }

    fun writeValue(
        writer: JsonWriter,
        value: SearchFilterMetadataResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_metadata")
        filterMetadataAdapter.toJson(writer, value.filter_metadata)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("SearchFilterMetadataResponse").append(')')
        }
}
