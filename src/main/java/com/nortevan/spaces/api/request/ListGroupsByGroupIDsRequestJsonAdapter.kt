/*
 * Converts ListGroupsByGroupIDsRequest to and from JSON with Moshi, mapping the Kotlin property
 * groupIds to the JSON key group_ids. fromJson skips unknown keys and throws if group_ids is null
 * or absent. toJson writes an object holding only that key.
 */
package com.nortevan.spaces.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport"
)
public class ListGroupsByGroupIDsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListGroupsByGroupIDsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_ids")

    /**
     * The adapter is built from a parameterized List<String> type, so each element goes through a
     * String adapter; an empty JSON array gives an empty list and passes the null checks.
     */
    private val groupIdsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "groupIds")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ListGroupsByGroupIDsRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): ListGroupsByGroupIDsRequest {
        var groupIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property groupIds and the JSON key group_ids.
                0 -> groupIds = groupIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupIds", "group_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListGroupsByGroupIDsRequest(
            groupIds = groupIds ?: throw Util.missingProperty("groupIds", "group_ids", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ListGroupsByGroupIDsRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_ids")
        groupIdsAdapter.toJson(writer, value_.groupIds)
        writer.endObject()
    }
}
