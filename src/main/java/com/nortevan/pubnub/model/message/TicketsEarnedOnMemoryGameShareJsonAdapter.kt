/*
 * Moshi adapter for TicketsEarnedOnMemoryGameShare, which Moshi finds by name through the
 * @JsonClass annotation on that class. fromJson fills three local strings and a bitmask of the
 * keys it saw. It then builds the object directly or, when a key was absent, through the synthetic
 * default-argument constructor so that missing fields stay null. toJson writes all three keys in a
 * fixed order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketsEarnedOnMemoryGameShareJsonAdapter (moshi: Moshi) : JsonAdapter<TicketsEarnedOnMemoryGameShare>() {
    /**
     * The indices 0-2 that selectName returns map to these names in order and to mask bits 0-2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment", "userId", "ticketAmount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "environment")
    @Volatile
    private var constructorCache: Constructor<TicketsEarnedOnMemoryGameShare>? = null

    override fun fromJson(reader: JsonReader): TicketsEarnedOnMemoryGameShare {
        var mask = -1
        var environment: String? = null
        var userId: String? = null
        var ticketAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    ticketAmount = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Keys outside options are discarded together with their values, so extra
                    // fields in a message do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0-2 cleared. Input holding only userId gives mask -1 & ~2 = -3, so
        // environment and ticketAmount fall back to null.
        return if (mask == -8) {
            TicketsEarnedOnMemoryGameShare(environment, userId, ticketAmount)
        } else {
            val localConstructor: Constructor<TicketsEarnedOnMemoryGameShare> = this.constructorCache ?:
                TicketsEarnedOnMemoryGameShare::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The trailing null fills the DefaultConstructorMarker slot; the set bits of the mask
            // select which parameters get their defaults.
            localConstructor.newInstance(environment, userId, ticketAmount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketsEarnedOnMemoryGameShare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value_.environment)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("ticketAmount")
        stringAdapter.toJson(writer, value_.ticketAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketsEarnedOnMemoryGameShare)"
    }
}
