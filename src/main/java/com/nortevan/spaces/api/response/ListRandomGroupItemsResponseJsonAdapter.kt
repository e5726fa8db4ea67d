/*
 * Maps ListRandomGroupItemsResponse to and from a JSON object with a "data" array of GroupItem.
 * During reading, keys are matched against a one-entry options table, unknown ones are skipped,
 * and reading "data" clears bit 0 of a mask. After the object closes, the mask decides between the
 * direct constructor and a cached defaults constructor. Writing always outputs "data".
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.GroupItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListRandomGroupItemsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListRandomGroupItemsResponse>() {
    /**
     * Lazily filled with the defaults constructor and then reused. Volatile so a constructor
     * cached by one thread is seen by others.
     */
    @Volatile
    private var constructorCache: Constructor<ListRandomGroupItemsResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Element type is GroupItem; the trailing "data" labels errors from the nested adapter.
     */
    private val dataAdapter: JsonAdapter<List<GroupItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GroupItem::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "ListRandomGroupItemsResponse" + ")"

    override fun fromJson(reader: JsonReader): ListRandomGroupItemsResponse {
        reader.beginObject()

        var data: List<GroupItem>? = null
        // A cleared bit marks a field read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Decodes the array; a JSON null throws immediately, so data is non-null whenever
                // bit 0 is cleared.
                0 -> {
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every field was present. For example, {"data":[]} reaches here and the empty
        // list is passed as read.
        if (mask0 == 0x1.inv()) {
            return ListRandomGroupItemsResponse(
                data = data as List<GroupItem>,
            )
        } else {
            // Reached when "data" was absent, so mask stays -1. The constructor takes the list,
            // the int mask and a marker, and is found once and cached.
            val localConstructor: Constructor<ListRandomGroupItemsResponse> =
                this.constructorCache
                    ?: ListRandomGroupItemsResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // With mask -1 the null data argument is replaced by the declared default; the last
            // null fills the marker slot.
            return localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
    }

    /**
     * Rejects null; nullSafe() is needed to write null responses.
     */
    override fun toJson(writer: JsonWriter, value: ListRandomGroupItemsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
