/*
 * Reads and writes PublicDropWon as a JSON object through Moshi. fromJson collects the nine known
 * keys in any order and skips the rest. It tracks in a bit mask which keys appeared, and that mask
 * decides between the primary constructor and a reflective one that applies defaults. toJson
 * writes the same nine keys in a fixed order, and the cached constructor is the only state kept
 * across calls.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicDropWonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicDropWon>() {
    /**
     * Position in this list is what selectName returns, so it must match the when branches in
     * fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("environment",
            "dropId", "imageAssetUrl", "username", "location", "maskAssetUrl", "shareText",
            "shareLink", "applePayOnly")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "environment")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "applePayOnly")

    @Volatile
    private var cachedConstructor: Constructor<PublicDropWon>? = null

    override fun fromJson(reader: JsonReader): PublicDropWon {
        // All 32 bits start set and option i clears bit i, so any set bit among the low nine marks
        // a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        var environment: String? = null
        var dropId: String? = null
        var imageAssetUrl: String? = null
        var username: String? = null
        var location: String? = null
        var maskAssetUrl: String? = null
        var shareText: String? = null
        var shareLink: String? = null
        var applePayOnly: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    // The bit is cleared whatever was read, so an explicit JSON null passes null
                    // instead of the default, and a repeated key just overwrites. The literal is
                    // past Int range, so it is a Long, and toInt() keeps the low 32 bits, giving
                    // -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dropId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imageAssetUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    location = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    maskAssetUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    shareText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    shareLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    applePayOnly = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its value
                    // are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor; otherwise let the
        // defaults constructor fill in the ones whose mask bit is still set.
        if (mask0 == 0xfffffe00.toInt()) {
            // 0xfffffe00 is -1 with bits 0 to 8 cleared, which is left only after all nine keys
            // were read.
            return PublicDropWon(
                environment = environment,
                dropId = dropId,
                imageAssetUrl = imageAssetUrl,
                username = username,
                location = location,
                maskAssetUrl = maskAssetUrl,
                shareText = shareText,
                shareLink = shareLink,
                applePayOnly = applePayOnly
            )
        } else {
            // The parameter types follow PublicDropWon's properties in order, then the Int mask
            // and the marker type; this list, the call above and newInstance below must change
            // together.
            val localConstructor = cachedConstructor ?:
                    PublicDropWon::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { cachedConstructor = it }
            // Example: JSON lacking only "location" leaves bit 4 set, so mask0 is 0xfffffe10 and
            // location gets its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                environment,
                dropId,
                imageAssetUrl,
                username,
                location,
                maskAssetUrl,
                shareText,
                shareLink,
                applePayOnly,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PublicDropWon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written each time; for a null property the delegate writes null, and
        // the writer's serializeNulls setting decides whether that key survives.
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)
        writer.name("dropId")
        stringAdapter.toJson(writer, value.dropId)
        writer.name("imageAssetUrl")
        stringAdapter.toJson(writer, value.imageAssetUrl)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("maskAssetUrl")
        stringAdapter.toJson(writer, value.maskAssetUrl)
        writer.name("shareText")
        stringAdapter.toJson(writer, value.shareText)
        writer.name("shareLink")
        stringAdapter.toJson(writer, value.shareLink)
        writer.name("applePayOnly")
        booleanAdapter.toJson(writer, value.applePayOnly)
        writer.endObject()
    }

    /**
     * 35 is the exact length appended: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("PublicDropWon").append(')')
	}
}
