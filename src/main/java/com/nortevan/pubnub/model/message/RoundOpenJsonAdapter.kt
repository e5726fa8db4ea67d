/*
 * Converts RoundOpen to and from a JSON object with three string keys. fromJson tracks the keys it
 * reads in a bit mask. When any key is missing, it calls a reflectively found constructor that
 * applies defaults for the bits left set. toJson always writes all three keys.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoundOpenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoundOpen>() {
    /**
     * Index order fixes the when branch and the mask bit for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment",
            "auctionId", "roundNumber")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "environment")

    @Volatile
    private var cachedConstructor: Constructor<RoundOpen>? = null

    override fun fromJson(reader: JsonReader): RoundOpen {
        var mask0 = -1
        reader.beginObject()
        var environment: String? = null
        var auctionId: String? = null
        var roundNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    // Bit 0 is cleared for any value read, null included; 0xfffffffe.toInt() is
                    // -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    auctionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    roundNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Required because selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor; otherwise let the
        // defaults constructor fill in the ones whose mask bit is still set.
        if (mask0 == 0xfffffff8.toInt()) {
            // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were seen.
            return RoundOpen(environment = environment, auctionId = auctionId, roundNumber = roundNumber)
        } else {
            val localConstructor = cachedConstructor ?:
                    RoundOpen::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // Example: {"auctionId":"a"} clears only bit 1, so mask0 is 0xfffffffd and environment
            // and roundNumber take their defaults; null fills the marker.
            return localConstructor.newInstance(
                environment,
                auctionId,
                roundNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoundOpen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)
        writer.name("auctionId")
        stringAdapter.toJson(writer, value.auctionId)
        writer.name("roundNumber")
        stringAdapter.toJson(writer, value.roundNumber)
        writer.endObject()
    }

    /**
     * 31 = 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
		append("GeneratedJsonAdapter(").append("RoundOpen").append(')')
	}
}
