/*
 * Converts GetUserPrizesResponse to and from a JSON object whose only field is "prizes", handing
 * the list itself to a Moshi List<AuctionPrize> adapter. fromJson reads fields into locals and
 * records in a bitmask which constructor parameters were supplied. When "prizes" was present it
 * calls the constructor directly. Otherwise it uses the Kotlin default-argument constructor, found
 * by reflection once and cached in constructorRef, so the class supplies its own default. toJson
 * always writes the single field.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUserPrizesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUserPrizesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prizes")

    private val prizesAdapter: JsonAdapter<List<AuctionPrize>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        AuctionPrize::class.java), emptySet(), "prizes")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetUserPrizesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUserPrizesResponse {
        var prizes: List<AuctionPrize>? = null
        // Starts as -1 with every bit set; a set bit means "not supplied, use the parameter's
        // default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, with the field name and reader path,
                    // rather than falling back to the default.
                    prizes = prizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizes",
                            "prizes", reader)
                    // Clears bit 0, so the mask becomes 0xfffffffe once "prizes" has been read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when bit 0 was cleared, which means prizes was assigned,
        // so the !! below cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetUserPrizesResponse(
                prizes = prizes!!
            )
        } else {
            // For input {} the mask stays -1, so the call passes prizes = null and mask -1, and
            // the constructor fills the default for prizes.
            val localConstructor: Constructor<GetUserPrizesResponse> = this.constructorRef ?:
                    GetUserPrizesResponse::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                prizes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetUserPrizesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prizes")
        prizesAdapter.toJson(writer, value_.prizes)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads may both look
     * it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<GetUserPrizesResponse>? = null
}
