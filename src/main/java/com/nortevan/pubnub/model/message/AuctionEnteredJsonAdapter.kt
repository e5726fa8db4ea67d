/*
 * Maps AuctionEntered to and from a JSON object with four string properties and one long count.
 * toJson writes all five keys in a fixed order. fromJson reads keys in any order, clears one mask
 * bit per key it finds, and then either calls the regular constructor, when all five were present,
 * or a cached reflective constructor that fills missing fields with their defaults.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionEnteredJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionEntered>() {
    /**
     * selectName returns each name's index in this list, which must match the when branches and
     * the bit cleared in each.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment", "username", "location", "auctionId",
                "enteredUserCount")

    /**
     * One string adapter is reused for environment, username, location and auctionId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "environment")

    /**
     * enteredUserCount is read through the boxed Long type, so a JSON null is allowed.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
                "enteredUserCount")

    /**
     * Lazily set by the first read that misses a key; a race between threads only repeats an
     * identical lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuctionEntered>? = null

    override fun toJson(writer: JsonWriter, value: AuctionEntered?): Unit {
        // A null AuctionEntered cannot be written directly; nullSafe must wrap the adapter for
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are always emitted, and a null property is passed to its adapter as null.
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("auctionId")
        stringAdapter.toJson(writer, value.auctionId)
        writer.name("enteredUserCount")
        longAdapter.toJson(writer, value.enteredUserCount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AuctionEntered {
        var environment: String? = null
        var username: String? = null
        var location: String? = null
        var auctionId: String? = null
        var enteredUserCount: Long? = null
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // Later duplicates of a key replace earlier values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key returns -1, and its value must be skipped too so the
                    // next hasNext sees a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    location = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    auctionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    enteredUserCount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0x1f.inv() is -32, the mask with the five low bits cleared. If only username arrives,
        // the mask is 2.inv() = -3, so the default-argument constructor builds the object.
        if (mask0 == 0x1f.inv()) {
            // Because every AuctionEntered default is null, this path and the reflective one yield
            // equal objects for equal input.
            return AuctionEntered(
                        environment = environment,
                        username = username,
                        location = location,
                        auctionId = auctionId,
                        enteredUserCount = enteredUserCount
                    )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
												AuctionEntered::class.java.getDeclaredConstructor(String::class.java,
													String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
													Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The remaining set bits in mask0 mark which of the five parameters take defaults; the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                        environment,
                        username,
                        location,
                        auctionId,
                        enteredUserCount,
                        mask0,
                        null
                    )
        }
    }

    /**
     * 36 covers the 21-character prefix, the 14-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
			append("GeneratedJsonAdapter(").append("AuctionEntered").append(')')
		}
}
