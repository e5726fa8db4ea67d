/*
 * Reads and writes SortFilterResponse JSON objects in which display_name and sort_type are
 * required non-null strings, and filter_field, filter_operation and filter_value may be absent or
 * null. fromJson stores each known key in a local, skips unknown keys, and checks the required
 * pair only after endObject, so key order in the input does not matter. Two String adapters from
 * Moshi divide the work: a non-null one for the required fields and a nullable one for the
 * optional fields. toJson hands all five fields to the writer, and the writer's serializeNulls
 * setting decides whether null optional values appear.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchFilterMetadataResponse_FilterMetadataResponse_SortFilterResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchFilterMetadataResponse.FilterMetadataResponse.SortFilterResponse>() {
    /**
     * Positions 0 to 4 here match the when branches below; reordering these names without changing
     * the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "sort_type",
            "filter_field", "filter_operation", "filter_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "display_name")

    /**
     * Typed String?, so a JSON null read through this adapter returns null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "filter_field")

    public override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(")
        append("SearchFilterMetadataResponse.FilterMetadataResponse.SortFilterResponse")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchFilterMetadataResponse.FilterMetadataResponse.SortFilterResponse {
        var displayName: String? = null
        var sortType: String? = null
        var filterField: String? = null
        var filterOperation: String? = null
        var filterValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    displayName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name", "display_name", reader)
                }

                1 -> {
                    // Example: {"display_name":"Price","sort_type":null} throws unexpectedNull at
                    // this line, while {"display_name":"Price"} finishes the loop and throws
                    // missingProperty for sort_type when the object is built.
                    sortType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort_type", "sort_type", reader)
                }

                2 -> {
                    // An absent key and an explicit null both leave this local null, so the two
                    // cases cannot be told apart after parsing.
                    filterField = this.nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    filterOperation = this.nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    filterValue = this.nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchFilterMetadataResponse.FilterMetadataResponse.SortFilterResponse(
            display_name = displayName ?: throw
                    Util.missingProperty("display_name", "display_name", reader),
            sort_type = sortType ?: throw Util.missingProperty("sort_type", "sort_type", reader),
            filter_field = filterField,
            filter_operation = filterOperation,
            filter_value = filterValue,
        )
    }

    /**
     * Null input is rejected the same way as in the other adapters; wrap with nullSafe to allow
     * it.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchFilterMetadataResponse.FilterMetadataResponse.SortFilterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value_.display_name)
        writer.name("sort_type")
        this.stringAdapter.toJson(writer, value_.sort_type)
        writer.name("filter_field")
        this.nullableStringAdapter.toJson(writer, value_.filter_field)
        writer.name("filter_operation")
        this.nullableStringAdapter.toJson(writer, value_.filter_operation)
        writer.name("filter_value")
        this.nullableStringAdapter.toJson(writer, value_.filter_value)
        writer.endObject()
    }
}
