/*
 * Converts WantLiteResponse to and from JSON, treating id as required and productTemplateId and
 * productId as optional. Reading collects the keys in any order, skips unknown ones, and fails
 * only if id is absent or null.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WantLiteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WantLiteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productTemplateId", "productId")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by productTemplateId and productId, and built from the boxed Integer type so that a
     * JSON null reads back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "productTemplateId")

    override fun toJson(writer: JsonWriter, value: WantLiteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("productTemplateId")
        // A null value goes through the same adapter, and whether the key is emitted with null
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.productTemplateId)
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WantLiteResponse {
        var id: Int? = null
        var productTemplateId: Int? = null
        var productId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> productTemplateId = nullableIntAdapter.fromJson(reader)
                2 -> productId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys simply stay null, so {"id":3} yields WantLiteResponse(3, null,
        // null).
        return WantLiteResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productTemplateId = productTemplateId,
            productId = productId
        )
    }

    /**
     * The capacity 38 matches the length of the produced string.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WantLiteResponse").append(')')
    }
}
