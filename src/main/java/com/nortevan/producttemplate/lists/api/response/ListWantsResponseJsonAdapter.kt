/*
 * Converts ListWantsResponse to and from a JSON object with the keys wants, paginationToken and
 * itemsPerPage. Reading walks the object's names and hands each known value to a delegate adapter
 * that is fetched once from Moshi at construction; unknown names are skipped. Writing goes through
 * writeValue, which emits all three keys in a fixed order. A key that is absent from the input
 * leaves its field null, since every property is nullable, so no missing-property errors arise.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.ItemsGroupedByPTResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListWantsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListWantsResponse>() {
    /**
     * The option indexes 0, 1 and 2 match the branches of the when in fromJson, so reordering
     * these names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wants",
        "paginationToken",
        "itemsPerPage",
    )

    private val wantsAdapter: JsonAdapter<List<ItemsGroupedByPTResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemsGroupedByPTResponse::class.java),
            emptySet(),
            "wants",
        )

    private val paginationTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "paginationToken",
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null as a null Int,
     * where the primitive int adapter would fail on it.
     */
    private val itemsPerPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "itemsPerPage",
    )

    override fun toJson(writer: JsonWriter, value: ListWantsResponse?) {
        writeValue(writer, value)
    }

    override fun fromJson(reader: JsonReader): ListWantsResponse {
        reader.beginObject()

        var wants: List<ItemsGroupedByPTResponse>? = null
        var paginationToken: String? = null
        var itemsPerPage: Int? = null

        // If a key is repeated in the input, it is decoded again and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    wants = wantsAdapter.fromJson(reader)
                }
                1 -> {
                    paginationToken = paginationTokenAdapter.fromJson(reader)
                }
                2 -> {
                    itemsPerPage = itemsPerPageAdapter.fromJson(reader)
                }
                -1 -> { // unknown name
                    // selectName returned -1 without consuming the name, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ListWantsResponse(
            wants = wants,
            paginationToken = paginationToken,
            itemsPerPage = itemsPerPage,
        )
    }

    fun writeValue(writer: JsonWriter, value: ListWantsResponse?) {
        // A null value is rejected outright, so writing nullable values needs this adapter wrapped
        // with nullSafe(), which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still passed to their delegates, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        writer.name("wants")
        wantsAdapter.toJson(writer, value.wants)
        writer.name("paginationToken")
        paginationTokenAdapter.toJson(writer, value.paginationToken)
        writer.name("itemsPerPage")
        itemsPerPageAdapter.toJson(writer, value.itemsPerPage)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 characters for the prefix, 17 for the class name and 1 for the
     * parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ListWantsResponse")
        append(')')
    }
}
