/*
 * Converts ListOwnsRequest to and from a JSON object. fromJson reads keys in any order and skips
 * unknown ones. After the object closes, it requires only itemsPerPage, leaving sortBy and
 * paginationToken null when they are absent or null. toJson always writes all three keys. Both
 * optional strings go through one shared nullable String adapter, and itemsPerPage uses the
 * primitive int adapter.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListOwnsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListOwnsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("itemsPerPage", "sortBy", "paginationToken")

    private val itemsPerPageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "itemsPerPage")

    /**
     * This single nullable adapter is used for both sortBy and paginationToken, since the two have
     * the same type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sortBy")

    /**
     * The capacity of 37 is the exact length: 21 for the prefix, 15 for "ListOwnsRequest" and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ListOwnsRequest").append(')') }

    override fun fromJson(reader: JsonReader): ListOwnsRequest {
        var itemsPerPage: Int? = null
        var sortBy: String? = null
        var paginationToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // itemsPerPage is the only key checked for null while reading.
                // {"itemsPerPage":null} throws unexpectedNull before the rest of the object is
                // read.
                0 -> itemsPerPage = itemsPerPageAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("itemsPerPage", "itemsPerPage", reader)
                1 -> sortBy = stringAdapter.fromJson(reader)
                2 -> paginationToken = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"itemsPerPage":20}, the result is (20, null, null). Without itemsPerPage,
        // missingProperty is thrown instead.
        return ListOwnsRequest(
            itemsPerPage = itemsPerPage ?: throw Util.missingProperty("itemsPerPage", "itemsPerPage",
                reader),
            sortBy = sortBy,
            paginationToken = paginationToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListOwnsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemsPerPage")
        this.itemsPerPageAdapter.toJson(writer, value_.itemsPerPage)
        writer.name("sortBy")
        this.stringAdapter.toJson(writer, value_.sortBy)
        writer.name("paginationToken")
        this.stringAdapter.toJson(writer, value_.paginationToken)
        writer.endObject()
    }
}
