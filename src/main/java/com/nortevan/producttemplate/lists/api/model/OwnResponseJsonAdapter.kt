/*
 * Converts OwnResponse to and from JSON with Moshi. Every field is nullable, so reading never
 * raises a missing-property or unexpected-null error of its own; any failures come from the field
 * adapters or the reader. An empty object {} yields an OwnResponse whose three fields are all
 * null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.Instant

class OwnResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OwnResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "ownedSince", "inStorage")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val ownedSinceAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "ownedSince")

    private val inStorageAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inStorage")

    /**
     * The capacity of 33 is 21 for "GeneratedJsonAdapter(", 11 for "OwnResponse" and 1 for ")",
     * which is the exact string length.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OwnResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OwnResponse {
        var id: String? = null
        var ownedSince: Instant? = null
        var inStorage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: id is 0, ownedSince is 1 and inStorage is 2. A
            // repeated key keeps its last value, and that includes a later null.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> ownedSince = ownedSinceAdapter.fromJson(reader)
                2 -> inStorage = inStorageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are left as null, because none of these fields is required.
        return OwnResponse(
                id = id,
                ownedSince = ownedSince,
                inStorage = inStorage
              )
    }

    override fun toJson(writer: JsonWriter, value_: OwnResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("ownedSince")
        ownedSinceAdapter.toJson(writer, value_.ownedSince)
        writer.name("inStorage")
        inStorageAdapter.toJson(writer, value_.inStorage)
        writer.endObject()
    }
}
