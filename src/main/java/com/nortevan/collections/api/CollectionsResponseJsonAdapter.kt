/*
 * Reads and writes CollectionsResponse with Moshi, handing the collections value to a list adapter
 * that parses each element as a CollectionResponse. Only the collections key is read and every
 * other key is skipped. A missing or null collections value yields a null list rather than an
 * error.
 */
package com.nortevan.collections.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CollectionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collections")

    /**
     * A nullable list adapter, so JSON null is accepted here, while each element still goes
     * through the CollectionResponse adapter and its required-field checks.
     */
    private val collectionsAdapter: JsonAdapter<List<CollectionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectionResponse::class.java),
            emptySet(), "collections")

    override fun fromJson(reader: JsonReader): CollectionsResponse {
        var collections: List<CollectionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collections = collectionsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CollectionsResponse(
            collections = collections
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollectionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collections")
        collectionsAdapter.toJson(writer, value_.collections)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the length of GeneratedJsonAdapter(CollectionsResponse).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CollectionsResponse").append(')')
    }
}
