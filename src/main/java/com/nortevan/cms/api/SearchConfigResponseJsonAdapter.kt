/*
 * Converts SearchConfigResponse to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table, stores each value in a local slot, then builds the data class. It
 * raises errors when either required key, type or options, is null or missing, while the six other
 * strings are optional. toJson writes all eight keys in table order. Only two String delegate
 * adapters are used, one for required values and one for nullable values.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SearchConfigResponse].
 */
class SearchConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchConfigResponse>() {
    /**
     * selectName returns the index of the matched name, so the branches in fromJson depend on this
     * order; adding a name means renumbering every later branch.
     */
    private val options = JsonReader.Options.of(
        "type", "query", "filterKey", "filterValue",
        "collectionId", "options", "ruleId", "subCollectionId",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "query")

    override fun fromJson(reader: JsonReader): SearchConfigResponse {
        // A slot still null after the loop means its key was absent or explicitly null; a
        // duplicate key overwrites the earlier value.
        var type = null as String?
        var query = null as String?
        var filterKey = null as String?
        var filterValue = null as String?
        var collectionId = null as String?
        var optionsField = null as String?
        var ruleId = null as String?
        var subCollectionId = null as String?
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> query = nullableStringAdapter.fromJson(reader)
                2 -> filterKey = nullableStringAdapter.fromJson(reader)
                3 -> filterValue = nullableStringAdapter.fromJson(reader)
                4 -> collectionId = nullableStringAdapter.fromJson(reader)
                // The local is called optionsField because a local named options would shadow the
                // name table passed to selectName; error messages give options_ as the property
                // name and options as the JSON key.
                5 -> optionsField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                6 -> ruleId = nullableStringAdapter.fromJson(reader)
                7 -> subCollectionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A name outside the table gives -1, so the key and its whole value are
                    // skipped and the object can carry extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing type or options fails only after the whole object has been read; absent
        // optional strings simply stay null.
        return SearchConfigResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            query = query,
            filterKey = filterKey,
            filterValue = filterValue,
            collectionId = collectionId,
            options = optionsField ?: throw Util.missingProperty("options_", "options", reader),
            ruleId = ruleId,
            subCollectionId = subCollectionId,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchConfigResponse?) {
        // Null values throw instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("query"); nullableStringAdapter.toJson(writer, value.query)
        writer.name("filterKey"); nullableStringAdapter.toJson(writer, value.filterKey)
        writer.name("filterValue"); nullableStringAdapter.toJson(writer, value.filterValue)
        writer.name("collectionId"); nullableStringAdapter.toJson(writer, value.collectionId)
        writer.name("options"); stringAdapter.toJson(writer, value.options)
        writer.name("ruleId"); nullableStringAdapter.toJson(writer, value.ruleId)
        writer.name("subCollectionId"); nullableStringAdapter.toJson(writer, value.subCollectionId)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals 21 characters for the prefix, 20 for SearchConfigResponse and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchConfigResponse").append(')')
    }
}
