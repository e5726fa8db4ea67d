/*
 * Converts SectionItem to and from a JSON object, with one shared String adapter handling all
 * three fields. Writing emits id, category_id and name in that fixed order. Reading matches each
 * key to an index in options and keeps the value in a nullable local. It builds the item only
 * after the object closes, so a null value or a missing key stops it with an exception.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SectionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionItem>() {

    /**
     * Indices 0, 1 and 2 here must match the branches in fromJson, so reorder both together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "category_id", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toJson(
        writer: JsonWriter,
        value_: SectionItem?,
    ) {
        if (value_ == null) {
            // Only non-null values can be written; nullSafe() wraps the adapter so nulls are
            // allowed.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("category_id")
        stringAdapter.toJson(writer, value_.category_id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SectionItem {
        var id: String? = null
        var categoryId: String? = null
        var name: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, before the missing-property check
                // runs.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> categoryId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "category_id",
                        "category_id",
                        reader,
                    )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so
        // {"id":"1","name":"x"} fails on category_id.
        return SectionItem(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            category_id = categoryId ?: throw Util.missingProperty(
                "category_id",
                "category_id",
                reader,
            ),
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader,
            ),
        )
    }

    /**
     * The fixed label names the adapter's target type when debugging.
     */
    override fun toString(): String =
        StringBuilder(33).append("GeneratedJsonAdapter(").append("SectionItem").append(')').toString()
}
