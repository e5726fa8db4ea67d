/*
 * Converts ListSpacesByGroupResponse to and from a JSON object with "spaces" and "paginationToken"
 * keys. Reading either key clears its own bit in a two-bit mask. If both keys were read the public
 * constructor is used; otherwise a cached reflective defaults constructor fills in whichever were
 * absent. Writing always emits both keys, in that order.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListSpacesByGroupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListSpacesByGroupResponse>() {
    /**
     * Stores the defaults constructor after the first read that misses a key. Volatile so the
     * cached constructor is visible across threads.
     */
    @Volatile
    private var constructorCache: Constructor<ListSpacesByGroupResponse>? = null

    /**
     * Indices 0 and 1 pick the branches below and line up with mask bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("spaces", "paginationToken")

    private val spacesAdapter: JsonAdapter<List<UserSpace>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UserSpace::class.java,
            ),
            emptySet(),
            "spaces",
        )

    /**
     * Its result is stored without a null check, so paginationToken may end up null after reading.
     */
    private val paginationTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paginationToken",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "ListSpacesByGroupResponse" + ")"

    override fun fromJson(reader: JsonReader): ListSpacesByGroupResponse {
        reader.beginObject()

        var spaces: List<UserSpace>? = null
        var paginationToken: String? = null
        // A cleared bit marks a field read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null "spaces" value throws, so a cleared bit 0x1 always means a non-null
                    // list.
                    spaces =
                        spacesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "spaces",
                                "spaces",
                                reader,
                            )
                    mask0 = mask0 and 0x1.inv()
                }
                // An explicit null token still clears bit 0x2, so the field is set to null rather
                // than defaulted. Both give null, since the declared default is null.
                1 -> {
                    paginationToken = paginationTokenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is 0x3.inv(), meaning both bits were cleared. For example, JSON with only "spaces"
        // leaves mask at -2 (bit 0x2 still set), so the else branch gives paginationToken its
        // default.
        if (mask0 == -4) {
            return ListSpacesByGroupResponse(
                spaces = spaces as List<UserSpace>,
                paginationToken = paginationToken,
            )
        } else {
            // The parameter list is the two fields in declaration order, then the int mask, then
            // the marker. Adding or reordering fields in the data class requires changing this
            // lookup.
            val localConstructor: Constructor<ListSpacesByGroupResponse> =
                this.constructorCache
                    ?: ListSpacesByGroupResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // Unread fields are passed as null; the mask tells the constructor to replace them
            // with their defaults.
            return localConstructor.newInstance(
                spaces,
                paginationToken,
                mask0,
                null,
            )
        }
    }

    /**
     * A null response throws; wrap the adapter with nullSafe() to write null. A null token is
     * still handed to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value: ListSpacesByGroupResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaces")
        this.spacesAdapter.toJson(writer, value.spaces)
        writer.name("paginationToken")
        this.paginationTokenAdapter.toJson(writer, value.paginationToken)
        writer.endObject()
    }
}
