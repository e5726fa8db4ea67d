/*
 * Reads and writes SuccessfulWinnerClaim as a JSON object with four string keys for Moshi.
 * fromJson records in a bitmask which known keys appeared. It then uses the plain constructor when
 * all four did, and otherwise a cached reflective constructor that fills the absent fields from
 * the class's defaults. toJson writes the same four keys in a fixed order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuccessfulWinnerClaimJsonAdapter (moshi: Moshi) : JsonAdapter<SuccessfulWinnerClaim>() {
    /**
     * Positions here must line up with the when branches and the mask bits below: selectName
     * yields 0 for environment up to 3 for productId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment", "userId", "auctionId", "productId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "environment")
    /**
     * Set on the first read that misses a key; concurrent first reads may each look it up, and
     * whichever stores last stores the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<SuccessfulWinnerClaim>? = null

    override fun fromJson(reader: JsonReader): SuccessfulWinnerClaim {
        // All bits start set; each key found clears its bit, whatever value it held.
        var mask: Int = -1
        var environment: String? = null
        var userId: String? = null
        var auctionId: String? = null
        var productId: String? = null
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
                    auctionId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    productId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0-3 cleared, so all four keys appeared. With only environment and
        // userId, mask is -1 & ~1 & ~2 = -4, which leaves bits 2 and 3 set, so auctionId and
        // productId take their defaults.
        return if (mask == -16) {
            SuccessfulWinnerClaim(environment, userId, auctionId, productId)
        } else {
            val localConstructor: Constructor<SuccessfulWinnerClaim> = this.constructorCache ?:
                    SuccessfulWinnerClaim::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            localConstructor.newInstance(environment, userId, auctionId, productId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SuccessfulWinnerClaim?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value_.environment)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("auctionId")
        stringAdapter.toJson(writer, value_.auctionId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SuccessfulWinnerClaim)"
    }
}
