/*
 * Moshi adapter for TriviaDailyRankingReady that reads envNamespace and dayString from a JSON
 * object and writes them back. A two-bit mask tracks which of the keys were present. It picks the
 * primary constructor when both were, and a cached reflective default-argument constructor
 * otherwise.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TriviaDailyRankingReadyJsonAdapter (moshi: Moshi) : JsonAdapter<TriviaDailyRankingReady>() {
    private val options: JsonReader.Options = JsonReader.Options.of("envNamespace", "dayString")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "envNamespace")
    @Volatile
    private var constructorCache: Constructor<TriviaDailyRankingReady>? = null

    override fun fromJson(reader: JsonReader): TriviaDailyRankingReady {
        // Bit 0 stands for envNamespace and bit 1 for dayString; a bit still set at the end means
        // that key never appeared.
        var mask = -1
        var envNamespace: String? = null
        var dayString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    envNamespace = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    dayString = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared. An empty object {} leaves mask at -1, so both fields
        // take their null defaults; {"dayString":"x"} gives -3, and only envNamespace defaults.
        return if (mask == -4) {
            TriviaDailyRankingReady(envNamespace, dayString)
        } else {
            // These parameter types must match the class's synthetic constructor: two Strings, the
            // int mask and the marker. Adding a property means updating this list, newInstance,
            // options and toJson together.
            val localConstructor: Constructor<TriviaDailyRankingReady> = this.constructorCache ?:
                    TriviaDailyRankingReady::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            localConstructor.newInstance(envNamespace, dayString, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TriviaDailyRankingReady?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("envNamespace")
        stringAdapter.toJson(writer, value_.envNamespace)
        writer.name("dayString")
        stringAdapter.toJson(writer, value_.dayString)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TriviaDailyRankingReady)"
    }
}
