/*
 * Converts UnlockedMemoryGameResponse to and from a JSON object holding one required numeric key,
 * unlockedGames. Moshi supplies the Long adapter at construction. fromJson skips unknown keys,
 * rejects a null or absent value, and builds the response only after the object closes. toJson
 * writes the single key back.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnlockedMemoryGameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockedMemoryGameResponse>() {
    /**
     * With a single entry, selectName yields 0 for unlockedGames and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unlockedGames")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "unlockedGames")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("UnlockedMemoryGameResponse").append(')') }

    public override fun fromJson(reader: JsonReader): UnlockedMemoryGameResponse {
        var _reader: JsonReader

        var unlockedGames: Long? = null
        _reader = reader
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // An explicit null throws here; if the key repeats, the last value read wins.
                0 -> unlockedGames = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("unlockedGames",
                        "unlockedGames", _reader)
            }
        }
        _reader.endObject()
        // An absent key is reported only after the whole object has been consumed, e.g. {} fails
        // here with a missing property error.
        return UnlockedMemoryGameResponse(
                unlockedGames = unlockedGames ?: throw Util.missingProperty("unlockedGames", "unlockedGames",
                        _reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UnlockedMemoryGameResponse?) {
        // A null response can't be written; wrapping the adapter with nullSafe handles nullable
        // output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unlockedGames")
        longAdapter.toJson(writer, value_.unlockedGames)
        writer.endObject()
    }
}
