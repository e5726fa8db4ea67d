/*
 * Converts round progress between JSON and RoundResponse, choosing how to build the object from
 * which keys were seen. fromJson clears one bit of a mask for each known key. If both keys
 * appeared it calls the plain constructor. Otherwise it calls the constructor that takes the mask
 * and fills in defaults for the unset parameters, which is looked up by reflection once and then
 * cached.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName")
public class RoundResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoundResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentRound",
            "totalRound")

    /**
     * One boxed Int adapter serves both fields, since they share the type Int?.
     */
    private val currentRoundAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currentRound")

    /**
     * Capacity 35 equals the length of the built text: 21 + 13 + 1.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("RoundResponse").append(')') }

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads reaching
     * the first lookup together may each look it up, and both get the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<RoundResponse>? = null

    public override fun fromJson(reader: JsonReader): RoundResponse = reader.run {
        var currentRound: Int? = null
        var totalRound: Int? = null
        // Every bit starts set, with bit 0 standing for currentRound and bit 1 for totalRound.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    currentRound = currentRoundAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalRound = currentRoundAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // With both keys present the mask is 0xfffffffc. With only currentRound it stays
        // 0xfffffffe, so bit 1 is still set and totalRound takes its default.
        when (mask0) {
            0xfffffffc.toInt() -> {
                // All parameters were read
                RoundResponse(
                    currentRound = currentRound,
                    totalRound = totalRound,
                )
            }
            else -> {
                // There are unset parameters which means we may have parameters with default
                // values. Let reflection handle constructing the instance.
                val localConstructor: Constructor<RoundResponse> = this@RoundResponseJsonAdapter.cachedConstructor
                    ?: RoundResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        this@RoundResponseJsonAdapter.cachedConstructor = this
                    }
                // The mask tells the constructor which parameters to default, and the trailing
                // null fills the marker parameter.
                localConstructor.newInstance(
                        currentRound,
                        totalRound,
                        mask0,
                        null,
                )
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: RoundResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentRound")
        currentRoundAdapter.toJson(writer, value.currentRound)
        writer.name("totalRound")
        currentRoundAdapter.toJson(writer, value.totalRound)
        writer.endObject()
    }
}
