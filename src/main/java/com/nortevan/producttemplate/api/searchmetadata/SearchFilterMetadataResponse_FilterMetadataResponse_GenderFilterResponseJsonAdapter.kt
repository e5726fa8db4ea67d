/*
 * Converts GenderFilterResponse values to and from a JSON object with a single required string
 * key, display_name. fromJson walks the object's names against the options table, reads the
 * matching value through a String adapter obtained from Moshi at construction, and builds the
 * value only after endObject. toJson writes that same key back with the same adapter.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchFilterMetadataResponse_FilterMetadataResponse_GenderFilterResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchFilterMetadataResponse.FilterMetadataResponse.GenderFilterResponse>() {
    /**
     * selectName returns index 0 for display_name and -1 for any other name, and the when branches
     * in fromJson depend on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "display_name")

    public override fun toString(): String = buildString(94) {
        append("GeneratedJsonAdapter(")
        append("SearchFilterMetadataResponse.FilterMetadataResponse.GenderFilterResponse")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchFilterMetadataResponse.FilterMetadataResponse.GenderFilterResponse {
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull right away. An object that lacks the
                    // key passes the loop and fails later with missingProperty, so the two cases
                    // report different errors.
                    displayName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name", "display_name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchFilterMetadataResponse.FilterMetadataResponse.GenderFilterResponse(
            display_name = displayName ?: throw
                    Util.missingProperty("display_name", "display_name", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need null output
     * must wrap this adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchFilterMetadataResponse.FilterMetadataResponse.GenderFilterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value_.display_name)
        writer.endObject()
    }
}
