/*
 * Converts GetListItemRequest to and from a JSON object. fromJson reads the object's keys once and
 * gathers their values in local nullable variables. Only after endObject does it check that the
 * required productTemplateId and listName were present. toJson writes all three keys in a fixed
 * order. A single non-null String adapter serves both required string fields, and a separate
 * nullable adapter serves sortBy.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetListItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetListItemRequest>() {
    /**
     * The indexes of these names must match the when branches in fromJson (0 productTemplateId, 1
     * listName, 2 sortBy). Reordering the names without changing the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "listName", "sortBy")

    private val productTemplateIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productTemplateId")

    private val sortByAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sortBy")

    /**
     * The capacity of 40 is the exact result length: 21 for the prefix, 18 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetListItemRequest").append(')') }

    override fun fromJson(reader: JsonReader): GetListItemRequest {
        var productTemplateId: String? = null
        var listName: String? = null
        var sortBy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and value are skipped. So
            // {"productTemplateId":"a","listName":"b","x":1} reads as ("a","b",null). A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productTemplateId = productTemplateIdAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productTemplateId", "productTemplateId", reader)
                1 -> listName = productTemplateIdAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("listName", "listName", reader)
                2 -> sortBy = sortByAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key that never appeared fails here through missingProperty. An explicit JSON
        // null fails earlier, inside the loop, through unexpectedNull.
        return GetListItemRequest(
            productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId",
                "productTemplateId", reader),
            listName = listName ?: throw Util.missingProperty("listName", "listName", reader),
            sortBy = sortBy
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetListItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTemplateId")
        this.productTemplateIdAdapter.toJson(writer, value_.productTemplateId)
        writer.name("listName")
        this.productTemplateIdAdapter.toJson(writer, value_.listName)
        writer.name("sortBy")
        this.sortByAdapter.toJson(writer, value_.sortBy)
        writer.endObject()
    }
}
