/*
 * Moshi adapter for TriviaGameRankingReady, mapping its five string properties to and from JSON
 * keys of the same names. fromJson consumes the object once, keeping each recognized value,
 * clearing one mask bit per key seen and skipping everything else. The final mask decides between
 * the primary constructor and a reflective call to the synthetic default-argument constructor. The
 * lookup of that constructor is cached for later reads.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TriviaGameRankingReadyJsonAdapter (moshi: Moshi) : JsonAdapter<TriviaGameRankingReady>() {
    /**
     * The index selectName returns is the position in this list, which doubles as the bit number
     * cleared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "envNamespace", "gameId", "userId", "theme", "imageAssetUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "envNamespace")
    /**
     * Reads that find all five keys never touch this field.
     */
    @Volatile
    private var constructorCache: Constructor<TriviaGameRankingReady>? = null

    override fun fromJson(reader: JsonReader): TriviaGameRankingReady {
        var mask = -1
        var envNamespace: String? = null
        var gameId: String? = null
        var userId: String? = null
        var theme: String? = null
        var imageAssetUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input simply overwrites the earlier value, and clearing its
            // bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    envNamespace = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    gameId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    theme = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    imageAssetUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with bits 0-4 cleared. If only imageAssetUrl is missing, mask is -1 & ~15 =
        // -16, so bit 4 stays set and imageAssetUrl gets its null default.
        return if (mask == -32) {
            TriviaGameRankingReady(envNamespace, gameId, userId, theme, imageAssetUrl)
        } else {
            val localConstructor: Constructor<TriviaGameRankingReady> = this.constructorCache ?:
                    TriviaGameRankingReady::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            // The arguments follow the looked-up parameter order: the five fields, the mask, then
            // null for the marker.
            localConstructor.newInstance(envNamespace, gameId, userId, theme, imageAssetUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TriviaGameRankingReady?) {
        // Null values are rejected here; callers that need to write them use nullSafe(), as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("envNamespace")
        stringAdapter.toJson(writer, value_.envNamespace)
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("theme")
        stringAdapter.toJson(writer, value_.theme)
        writer.name("imageAssetUrl")
        stringAdapter.toJson(writer, value_.imageAssetUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TriviaGameRankingReady)"
    }
}
