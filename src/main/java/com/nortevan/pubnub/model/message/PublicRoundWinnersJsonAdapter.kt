/*
 * Maps PublicRoundWinners to and from a JSON object with six string keys. fromJson reads known
 * keys in any order into locals, skips unknown ones, and clears one mask bit per key read. The
 * final mask picks the plain constructor or the reflective defaults constructor. toJson emits all
 * six keys in list order, and the lazily cached constructor is the only shared state.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicRoundWinnersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicRoundWinners>() {
    /**
     * The index of each name here fixes both its when branch and the mask bit it clears, so
     * reordering means updating all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment",
            "auctionId", "roundNumber", "auctionName", "imageAssetUrl", "orderNumber")

    /**
     * Shared by all six properties, since each is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "environment")

    @Volatile
    private var cachedConstructor: Constructor<PublicRoundWinners>? = null

    override fun fromJson(reader: JsonReader): PublicRoundWinners {
        // -1 has all bits set, and the six keys clear bits 0 to 5.
        var mask0 = -1
        reader.beginObject()
        var environment: String? = null
        var auctionId: String? = null
        var roundNumber: String? = null
        var auctionName: String? = null
        var imageAssetUrl: String? = null
        var orderNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so null then replaces the default;
                    // a duplicate key keeps the last value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    auctionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    roundNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    auctionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    imageAssetUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, hence skipName before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor; otherwise let the
        // defaults constructor fill in the ones whose mask bit is still set.
        if (mask0 == 0xffffffc0.toInt()) {
            // 0xffffffc0 is -1 with bits 0 to 5 cleared, so this branch runs only once every key
            // has been seen.
            return PublicRoundWinners(
                environment = environment,
                auctionId = auctionId,
                roundNumber = roundNumber,
                auctionName = auctionName,
                imageAssetUrl = imageAssetUrl,
                orderNumber = orderNumber
            )
        } else {
            // Found once and reused: six String parameters, then the Int mask and the marker,
            // matching the property order.
            val localConstructor = cachedConstructor ?:
                    PublicRoundWinners::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { cachedConstructor = it }
            // Example: with only "auctionId" and "roundNumber" present, bits 1 and 2 are cleared,
            // giving 0xfffffff9, so the other four receive their null defaults.
            return localConstructor.newInstance(
                environment,
                auctionId,
                roundNumber,
                auctionName,
                imageAssetUrl,
                orderNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PublicRoundWinners?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, null or not; dropping null names is left to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("environment")
        nullableStringAdapter.toJson(writer, value.environment)
        writer.name("auctionId")
        nullableStringAdapter.toJson(writer, value.auctionId)
        writer.name("roundNumber")
        nullableStringAdapter.toJson(writer, value.roundNumber)
        writer.name("auctionName")
        nullableStringAdapter.toJson(writer, value.auctionName)
        writer.name("imageAssetUrl")
        nullableStringAdapter.toJson(writer, value.imageAssetUrl)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.endObject()
    }

    /**
     * 40 = 21 + 18 + 1, the exact length appended.
     */
    override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("PublicRoundWinners").append(')')
	}
}
