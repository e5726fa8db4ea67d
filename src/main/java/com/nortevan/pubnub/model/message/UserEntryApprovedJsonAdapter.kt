/*
 * Converts UserEntryApproved to and from a JSON object with six keys. Five of them are strings
 * sharing stringAdapter, and lotNumber goes through a boxed-Long adapter. fromJson matches keys by
 * their index in options and clears one mask bit per key seen, from bit 0 for environment to bit 5
 * for lotNumber. It then uses the plain constructor when all six bits are cleared, and otherwise
 * the reflected defaults constructor cached in constructorRef. toJson writes the six keys in the
 * same order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserEntryApprovedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEntryApproved>() {
    /**
     * Indices 0 to 5 follow this order, and each index owns the bit 1 shl index. For example,
     * lotNumber at index 5 clears 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment", "userId",
        "auctionId", "auctionName", "imageAssetUrl", "lotNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "environment")

    /**
     * Uses the boxed Long type so that the adapter's type, JsonAdapter<Long?>, can carry a null
     * lotNumber.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "lotNumber")

    @Volatile
    private var constructorRef: Constructor<UserEntryApproved>? = null

    override fun fromJson(reader: JsonReader): UserEntryApproved {
        // Only the low six bits matter here. For example, reading only userId and lotNumber gives
        // -1 and 2.inv() and 32.inv(), which is 0xffffffdd.
        var mask = -1
        var environment: String? = null
        var userId: String? = null
        var auctionId: String? = null
        var auctionName: String? = null
        var imageAssetUrl: String? = null
        var lotNumber: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys outside the six known names are discarded with their values. A repeated
                    // known key keeps the last value read.
                    reader.skipValue()
                }
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    auctionId = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    auctionName = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    imageAssetUrl = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    lotNumber = longAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present: call the primary constructor, otherwise let the synthetic one apply defaults
        if (mask == 0xffffffc0.toInt()) {
            return UserEntryApproved(environment, userId, auctionId, auctionName, imageAssetUrl,
                    lotNumber)
        } else {
            // The parameter list must match the defaults constructor exactly: five Strings, a
            // boxed Long, the int mask and the marker. Changing a field's type or order means
            // updating both this list and the call below.
            val localConstructor: Constructor<UserEntryApproved> = this.constructorRef ?: UserEntryApproved::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Set bits in mask make Kotlin substitute the declared defaults for those parameters,
            // and the trailing null fills the marker slot.
            return localConstructor.newInstance(environment, userId, auctionId, auctionName,
                    imageAssetUrl, lotNumber, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserEntryApproved?) {
        // Null input is refused, so callers need a null-tolerant wrapper to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six names in fixed order, including lotNumber through the Long adapter.
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value_.environment)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("auctionId")
        stringAdapter.toJson(writer, value_.auctionId)
        writer.name("auctionName")
        stringAdapter.toJson(writer, value_.auctionName)
        writer.name("imageAssetUrl")
        stringAdapter.toJson(writer, value_.imageAssetUrl)
        writer.name("lotNumber")
        longAdapter.toJson(writer, value_.lotNumber)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is 21 + 17 + 1, the exact length of the result.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("UserEntryApproved")
            append(')')
        }
    }
}
