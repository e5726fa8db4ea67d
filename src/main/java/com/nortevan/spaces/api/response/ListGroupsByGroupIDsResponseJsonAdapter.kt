/*
 * Converts ListGroupsByGroupIDsResponse to and from a JSON object whose "data" key holds an array
 * of SpacesGroup. Reading walks the object's keys, decodes "data" with a nested list adapter and
 * records in a bitmask whether it was seen. Writing always emits the single "data" key. When
 * "data" is absent the object is built through a defaults constructor that is found by reflection
 * once and then cached.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListGroupsByGroupIDsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListGroupsByGroupIDsResponse>() {
    /**
     * Set on the first read that lacks "data". Volatile so other threads see the stored
     * constructor; two concurrent first lookups just store an equivalent constructor twice.
     */
    @Volatile
    private var constructorCache: Constructor<ListGroupsByGroupIDsResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * The trailing "data" names the field in errors raised while decoding the array; the empty set
     * means no qualifier annotations.
     */
    private val dataAdapter: JsonAdapter<List<SpacesGroup>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SpacesGroup::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ListGroupsByGroupIDsResponse" + ")"
    override fun fromJson(reader: JsonReader): ListGroupsByGroupIDsResponse {
        reader.beginObject()

        var data: List<SpacesGroup>? = null
        // A cleared bit marks a field read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are skipped.
            when (reader.selectName(options)) {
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
        // 0x1.inv() is -2, meaning bit 0 was cleared, so "data" was read as non-null and the cast
        // below cannot see null.
        if (mask0 == 0x1.inv()) {
            return ListGroupsByGroupIDsResponse(
                data = data as List<SpacesGroup>,
            )
        } else {
            val localConstructor: Constructor<ListGroupsByGroupIDsResponse> =
                this.constructorCache ?: ListGroupsByGroupIDsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // The mask tells the constructor which arguments to replace with defaults. For
            // example, mask -1 with data still null gives data its declared default. The final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input is rejected; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ListGroupsByGroupIDsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
