/*
 * Converts AuctionClosingInSomeTimeReminder to and from a JSON object with six named properties.
 * toJson writes every property in a fixed order through one shared string adapter and one long
 * adapter. fromJson accepts the keys in any order and records in a bit mask which ones appeared.
 * It then calls the plain constructor when all six were seen, or a reflective default-argument
 * constructor otherwise. That constructor is looked up on first need and cached in a volatile
 * field shared by every call on this adapter instance.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionClosingInSomeTimeReminderJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionClosingInSomeTimeReminder>() {
    /**
     * The position of each name in this list is the index selectName returns, so it must stay in
     * step with the when branches in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment", "auctionId", "auctionName", "imageAssetUrl",
                "lotNumber", "auctionType")

    /**
     * This single nullable adapter serves all five string properties, not only environment.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "environment")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
                "lotNumber")

    /**
     * Filled by the first fromJson call that misses a property. Two threads racing here may each
     * look the constructor up, but both store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<AuctionClosingInSomeTimeReminder>? = null

    override fun toJson(writer: JsonWriter, value: AuctionClosingInSomeTimeReminder?): Unit {
        // A null object is rejected instead of being written as JSON null; callers that need null
        // support wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its property is null, and the null value is passed on to
        // the adapter.
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)
        writer.name("auctionId")
        stringAdapter.toJson(writer, value.auctionId)
        writer.name("auctionName")
        stringAdapter.toJson(writer, value.auctionName)
        writer.name("imageAssetUrl")
        stringAdapter.toJson(writer, value.imageAssetUrl)
        writer.name("lotNumber")
        longAdapter.toJson(writer, value.lotNumber)
        writer.name("auctionType")
        stringAdapter.toJson(writer, value.auctionType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AuctionClosingInSomeTimeReminder {
        var environment: String? = null
        var auctionId: String? = null
        var auctionName: String? = null
        var imageAssetUrl: String? = null
        var lotNumber: Long? = null
        var auctionType: String? = null
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // A repeated key overwrites the value read earlier, and its bit simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names come back as -1. Both the name and its value must be skipped,
                    // or the reader would fall out of step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears bit 1, so an explicit null counts as present
                    // and is not replaced by a default.
                    environment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    auctionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    auctionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    imageAssetUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lotNumber = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    auctionType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0x3f.inv() is -64, meaning all six low bits are cleared. Example: if only environment
        // and lotNumber arrive, the mask is (1 or 0x10).inv() = -18, which differs from -64, so
        // the else branch runs.
        if (mask0 == 0x3f.inv()) {
            return AuctionClosingInSomeTimeReminder(
                        environment = environment,
                        auctionId = auctionId,
                        auctionName = auctionName,
                        imageAssetUrl = imageAssetUrl,
                        lotNumber = lotNumber,
                        auctionType = auctionType
                    )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
												AuctionClosingInSomeTimeReminder::class.java.getDeclaredConstructor(String::class.java,
													String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
													String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The arguments are the six values, then the mask, whose set bits name the parameters
            // to replace with defaults, then null for the marker parameter; their order must match
            // the parameter types looked up above.
            return localConstructor.newInstance(
                        environment,
                        auctionId,
                        auctionName,
                        imageAssetUrl,
                        lotNumber,
                        auctionType,
                        mask0,
                        null
                    )
        }
    }

    /**
     * Capacity 54 is the exact length: 21 characters for "GeneratedJsonAdapter(", 32 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
			append("GeneratedJsonAdapter(").append("AuctionClosingInSomeTimeReminder").append(')')
		}
}
