/*
 * Converts BidderEntryCount to and from JSON with Moshi, using one adapter for the four String
 * properties and a separate adapter for the nullable Int. fromJson reads keys in any order, skips
 * unknown ones and clears one mask bit for each recognised key. When all five keys were seen it
 * calls the plain constructor. Otherwise it calls the cached default-argument constructor, so the
 * absent properties fall back to their declared defaults.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BidderEntryCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BidderEntryCount>() {
    /**
     * The index of each name is the selectName result that its when branch in fromJson handles.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "environment",
            "auctionId",
            "username",
            "location",
            "enteredUserCount"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "environment"
        )

    /**
     * This is requested as the boxed Integer type to match the nullable Int property.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "enteredUserCount"
        )

    /**
     * This is looked up lazily by fromJson and shared by later calls.
     */
    @Volatile
    private var cachedConstructor: Constructor<BidderEntryCount>? = null

    override fun toJson(
        writer: JsonWriter,
        value: BidderEntryCount?
    ) {
        // A null value throws here, so a nullable value needs a null-safe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)

        writer.name("auctionId")
        stringAdapter.toJson(writer, value.auctionId)

        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("location")
        stringAdapter.toJson(writer, value.location)

        writer.name("enteredUserCount")
        intAdapter.toJson(writer, value.enteredUserCount)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BidderEntryCount {
        var environment: String? = null
        var auctionId: String? = null
        var username: String? = null
        var location: String? = null
        var enteredUserCount: Int? = null

        // The mask starts as all ones, and each recognised key clears its bit from 0x1 up to 0x10.
        // A repeated key overwrites the earlier value, and its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    auctionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    location = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    enteredUserCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // selectName gives -1 for a name outside options, so the name and its whole
                    // value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means all five low bits are cleared. Example: if only username and
        // enteredUserCount were read, mask0 is 0xFFFFFFEB and the reflective path runs.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return BidderEntryCount(
                environment = environment,
                auctionId = auctionId,
                username = username,
                location = location,
                enteredUserCount = enteredUserCount,
            )
        } else {
            // The Int? parameter appears as a boxed Integer, while the mask that follows it is a
            // primitive int. The final parameter is the marker, which is passed as null.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<BidderEntryCount> =
                cachedConstructor ?: BidderEntryCount::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                environment,
                auctionId,
                username,
                location,
                enteredUserCount,
                mask0,
                null
            )
        }
    }

    /**
     * The capacity of 38 is 21 for the prefix, plus 16 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("BidderEntryCount")
            append(')')
        }
}
