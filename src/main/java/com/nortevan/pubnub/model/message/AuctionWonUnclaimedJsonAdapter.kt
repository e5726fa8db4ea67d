/*
 * Converts AuctionWonUnclaimed to and from a JSON object with Moshi. toJson writes all six
 * properties under fixed names through one shared String adapter. fromJson matches incoming names
 * against options and records in a bit mask which properties arrived. It then calls the plain
 * constructor when all six arrived, or otherwise the Kotlin default-argument constructor, which it
 * looks up by reflection and caches.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionWonUnclaimedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuctionWonUnclaimed>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson match, so changing one without the other swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "environment",
            "userId",
            "auctionName",
            "productSlug",
            "imageAssetUrl",
            "auctionId"
        )

    /**
     * This one adapter reads and writes all six String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "environment"
        )

    /**
     * fromJson fills this on the first object that lacks a property. Volatile makes the stored
     * value visible across threads, and if two threads race, each looks the constructor up and
     * stores it.
     */
    @Volatile
    private var cachedConstructor: Constructor<AuctionWonUnclaimed>? = null

    override fun toJson(
        writer: JsonWriter,
        value: AuctionWonUnclaimed?
    ) {
        // A null top-level value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)

        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)

        writer.name("auctionName")
        stringAdapter.toJson(writer, value.auctionName)

        writer.name("productSlug")
        stringAdapter.toJson(writer, value.productSlug)

        writer.name("imageAssetUrl")
        stringAdapter.toJson(writer, value.imageAssetUrl)

        writer.name("auctionId")
        stringAdapter.toJson(writer, value.auctionId)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AuctionWonUnclaimed {
        var environment: String? = null
        var userId: String? = null
        var auctionName: String? = null
        var productSlug: String? = null
        var imageAssetUrl: String? = null
        var auctionId: String? = null

        // All bits start set, and each branch clears the bit of the property it read, so a bit
        // still set means that key never appeared. A key given an explicit JSON null still clears
        // its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    auctionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    productSlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    imageAssetUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    auctionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // selectName returns -1 for a name outside options, and skipping both the name
                    // and its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 means the low six bits are all cleared, so every property was present.
        // Example: if only userId and auctionId were read, mask0 is 0xFFFFFFDD and the else branch
        // runs.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return AuctionWonUnclaimed(
                environment = environment,
                userId = userId,
                auctionName = auctionName,
                productSlug = productSlug,
                imageAssetUrl = imageAssetUrl,
                auctionId = auctionId,
            )
        } else {
            // The synthetic constructor takes the six values, then the mask, whose set bits tell
            // Kotlin which parameters get their declared defaults, then a marker passed as null.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<AuctionWonUnclaimed> =
                cachedConstructor ?: AuctionWonUnclaimed::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                environment,
                userId,
                auctionName,
                productSlug,
                imageAssetUrl,
                auctionId,
                mask0,
                null
            )
        }
    }

    /**
     * The capacity of 41 is the 21 characters of the prefix, plus 19 for the class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("AuctionWonUnclaimed")
            append(')')
        }
}
