/*
 * Converts a product condition entry between JSON and ConditionFilterResponse, where both
 * display_name and description are required strings. fromJson reads the two keys in any order with
 * one shared String adapter and skips unknown keys. It throws on a null value as soon as that
 * value is read, or on a missing key once the object closes. writeValue emits display_name, then
 * description.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.nortevan.producttemplate.api.searchmetadata.SearchFilterMetadataResponse.FilterMetadataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchFilterMetadataResponse_FilterMetadataResponse_ConditionFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    private val options: JsonReader.Options
    /**
     * Despite its name, this adapter reads and writes both display_name and description.
     */
    private val displayNameAdapter: JsonAdapter<Any?>
    init {
        val newOptions = JsonReader.Options.of("display_name", "description")
        options = newOptions
        val newDisplayNameAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "display_name")
        displayNameAdapter = newDisplayNameAdapter
    }

    override fun toJson(writer: JsonWriter, `value_`: Any?) {
        writeValue(writer, `value_` as FilterMetadataResponse.ConditionFilterResponse?)
    }

    override fun fromJson(reader: JsonReader): FilterMetadataResponse.ConditionFilterResponse {
        reader.beginObject()
        var displayName: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // By position in options, 0 is display_name and 1 is description; -1 covers every
            // other name.
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
                continue
            }
            0 -> {
                // Duplicate display_name keys overwrite each other. The null check runs on each
                // read, so a later null still fails.
                displayName = displayNameAdapter.fromJson(reader) as String?
                if (displayName == null) {
                    throw Util.unexpectedNull("display_name", "display_name", reader)
                }
            }
            1 -> {
                description = displayNameAdapter.fromJson(reader) as String?
                if (description == null) {
                    throw Util.unexpectedNull("description", "description", reader)
                }
            }
            else -> continue
            }
        }
        reader.endObject()
        // display_name is checked first, so an empty object {} reports display_name, not
        // description.
        if (displayName == null) {
            throw Util.missingProperty("display_name", "display_name", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        // Reached only when both strings are non-null.
        return FilterMetadataResponse.ConditionFilterResponse(display_name = displayName,
                        description = description)
    }

    fun writeValue(writer: JsonWriter, `value_`: FilterMetadataResponse.ConditionFilterResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        displayNameAdapter.toJson(writer, `value_`.display_name)
        writer.name("description")
        // description is written with the same adapter that read it.
        displayNameAdapter.toJson(writer, `value_`.description)
        writer.endObject()
    }

    /**
     * Capacity 97: 21 prefix characters, 75 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(97) {
            append("GeneratedJsonAdapter(").append("SearchFilterMetadataResponse.FilterMetadataResponse.ConditionFilterResponse")
                .append(')') }
}
