/*
 * Converts TriviaOpen to and from a JSON object with the keys envNamespace, gameId, theme and
 * imageAssetUrl, using one shared string adapter for all four fields. fromJson walks the object
 * and matches each key to its position in options. It records every key it sees by clearing that
 * key's bit in mask, then builds the value either directly or through a reflected defaults
 * constructor cached in constructorRef. toJson writes the same four keys in a fixed order. Apart
 * from that cached constructor, the adapter keeps no state between calls.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TriviaOpenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriviaOpen>() {
    /**
     * Key order sets the index that selectName returns: envNamespace is 0 and imageAssetUrl is 3.
     * The when branches and mask bits below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("envNamespace", "gameId",
        "theme", "imageAssetUrl")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "envNamespace")

    @Volatile
    private var constructorRef: Constructor<TriviaOpen>? = null

    override fun fromJson(reader: JsonReader): TriviaOpen {
        var envNamespace: String? = null
        var gameId: String? = null
        var theme: String? = null
        var imageAssetUrl: String? = null
        // Starts with all 32 bits set, and each recognised key clears its own bit. For example,
        // reading only gameId leaves -1 and 2.inv(), which is 0xfffffffd.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values. If a known key appears
                    // twice, the later value overwrites the earlier one.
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
            return TriviaOpen(envNamespace, gameId, theme, imageAssetUrl)
        } else {
            // The bits still set tell Kotlin's defaults constructor which parameters take their
            // declared defaults, and the trailing null fills its marker slot. The lookup is
            // cached, so a race only repeats it.
            val localConstructor: Constructor<TriviaOpen> = this.constructorRef ?: TriviaOpen::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(envNamespace, gameId, theme, imageAssetUrl, mask, null)
        }
    }

    /**
     * Throws on a null value. All four names are written in fixed order, including fields whose
     * value is null.
     */
    override fun toJson(writer: JsonWriter, value_: TriviaOpen?) {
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
        // Capacity 32 is the exact length of the built text: 21 + 10 + 1.
        return buildString(32){
            append("GeneratedJsonAdapter(")
            append("TriviaOpen")
            append(')')
        }
    }
}
