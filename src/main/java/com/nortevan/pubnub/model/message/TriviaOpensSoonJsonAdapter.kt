/*
 * Reads and writes TriviaOpensSoon as a JSON object keyed envNamespace, gameId, theme and
 * imageAssetUrl, and every field goes through a single string adapter. While parsing, each matched
 * key stores its value in a local and clears one bit of mask. After the object closes, mask
 * decides between the plain constructor and the defaults constructor, which is fetched by
 * reflection once and kept in constructorRef. Serialising emits all four keys in declaration
 * order.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TriviaOpensSoonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriviaOpensSoon>() {
    /**
     * Position in this list is the number that selectName returns, from 0 to 3. It must stay
     * aligned with the when cases and the bit each case clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("envNamespace", "gameId",
        "theme", "imageAssetUrl")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "envNamespace")

    @Volatile
    private var constructorRef: Constructor<TriviaOpensSoon>? = null

    override fun fromJson(reader: JsonReader): TriviaOpensSoon {
        var envNamespace: String? = null
        var gameId: String? = null
        var theme: String? = null
        var imageAssetUrl: String? = null
        // Bit i stands for option i. With theme and imageAssetUrl present, mask becomes -1 and
        // 4.inv() and 8.inv(), which is 0xfffffff3.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options. The pair is skipped so that parsing continues
            // with the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    envNamespace = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    gameId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    theme = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    imageAssetUrl = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present: call the primary constructor, otherwise let the synthetic one apply defaults
        if (mask == 0xfffffff0.toInt()) {
            return TriviaOpensSoon(envNamespace, gameId, theme, imageAssetUrl)
        } else {
            // Parameters whose bit is still set receive their declared default, and the final null
            // fills Kotlin's marker parameter. Caching the constructor avoids repeating the
            // reflective lookup, and the volatile field makes a cached value visible across
            // threads.
            val localConstructor: Constructor<TriviaOpensSoon> = this.constructorRef ?: TriviaOpensSoon::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            return localConstructor.newInstance(envNamespace, gameId, theme, imageAssetUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TriviaOpensSoon?) {
        // Passing null is rejected with an exception.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("envNamespace")
        stringAdapter.toJson(writer, value_.envNamespace)
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("theme")
        stringAdapter.toJson(writer, value_.theme)
        writer.name("imageAssetUrl")
        stringAdapter.toJson(writer, value_.imageAssetUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 equals 21 + 15 + 1, the length of the finished string.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("TriviaOpensSoon")
            append(')')
        }
    }
}
