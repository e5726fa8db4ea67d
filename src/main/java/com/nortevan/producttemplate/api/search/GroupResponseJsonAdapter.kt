/*
 * Converts GroupResponse to and from JSON with Moshi. fromJson reads group_id as a required string
 * and count as an optional integer, and skips unknown keys. It builds the object only after the
 * closing brace, so an absent group_id is reported there. toJson writes both keys.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "group_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("GroupResponse").append(')') }

    override fun fromJson(reader: JsonReader): GroupResponse {
        var group_id: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for group_id fails at once, while a null count is simply kept
                // as null.
                0 -> group_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group_id",
                        "group_id", reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names yield -1, and both the name and its whole value must be
                    // consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupResponse(
            group_id = group_id ?: throw Util.missingProperty("group_id", "group_id", reader),
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, value_.group_id)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
