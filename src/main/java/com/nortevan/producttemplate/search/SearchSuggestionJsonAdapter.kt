/*
 * Converts SearchSuggestion to and from a JSON object with keys title, searchConfig and imageUrl.
 * Writing emits the three fields in that fixed order, with one String adapter serving both text
 * fields. Reading fills nullable locals as keys arrive in any order, then builds the object only
 * if all three were seen.
 */
package com.nortevan.producttemplate.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SearchSuggestion].
 */
class SearchSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestion>() {

    /**
     * The option indices 0, 1 and 2 match the branches in fromJson, so reordering these names
     * would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("title", "searchConfig", "imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val searchConfigAdapter: JsonAdapter<SearchConfig> = moshi.adapter(SearchConfig::class.java, emptySet(), "searchConfig")

    override fun toJson(writer: JsonWriter, value: SearchSuggestion?) {
        if (value == null) {
            // A null top-level value is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("searchConfig")
        searchConfigAdapter.toJson(writer, value.searchConfig)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchSuggestion? {
        var title: String? = null
        var searchConfig: SearchConfig? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once, which is a different error
                // from the missing-key one raised after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> searchConfig = searchConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchConfig", "searchConfig", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                -1 -> {
                    // Unknown keys are skipped, first the name and then the value, so extra fields
                    // in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object leaves its local null and throws here, while a repeated key
        // keeps its last value.
        return SearchSuggestion(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            searchConfig = searchConfig ?: throw Util.missingProperty("searchConfig", "searchConfig", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("SearchSuggestion").append(')').toString()
    }
}
