/*
 * Converts ListLikesResponse to and from a JSON object with one "data" array of Like. Keys other
 * than "data" are skipped while reading. One mask bit records whether "data" was read: if it was,
 * the public constructor is called directly; if not, a cached reflective constructor applies the
 * default. Writing emits "data" every time.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.Like
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListLikesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListLikesResponse>() {
    /**
     * Holds the reflective defaults constructor once the first read without "data" has looked it
     * up. Volatile so the cached value is visible across threads.
     */
    @Volatile
    private var constructorCache: Constructor<ListLikesResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Requests the adapter for MutableList<Like>; "data" is only used to name the field in error
     * messages.
     */
    private val dataAdapter: JsonAdapter<List<Like>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Like::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ListLikesResponse" + ")"
    override fun fromJson(reader: JsonReader): ListLikesResponse {
        reader.beginObject()

        var data: List<Like>? = null
        // A cleared bit marks a field read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value throws rather than falling back to the default; only
                    // an absent key leads to the default.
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
        // Equal to -2 only when bit 0 was cleared, which happens only after a non-null list was
        // assigned, so the cast holds.
        if (mask0 == 0x1.inv()) {
            return ListLikesResponse(
                data = data as List<Like>,
            )
        } else {
            // The signature is the list, an int mask and the marker type. It must follow the data
            // class's fields, or the lookup fails at runtime.
            val localConstructor: Constructor<ListLikesResponse> =
                this.constructorCache ?: ListLikesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            return localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input throws; use nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value: ListLikesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
