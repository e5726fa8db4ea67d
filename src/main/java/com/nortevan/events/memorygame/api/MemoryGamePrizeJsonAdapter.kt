/*
 * Converts MemoryGamePrize objects to and from a JSON object with three required string keys. The
 * options table fixes the key order, so selectName returns 0, 1 or 2 by position. One string
 * adapter, taken from the Moshi instance at construction, reads and writes every field. Reading
 * fills three nullable locals and builds the prize only after the object closes. Writing emits the
 * keys in the same fixed order.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MemoryGamePrizeJsonAdapter(moshi: Moshi) : JsonAdapter<MemoryGamePrize>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageAssetUrl", "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MemoryGamePrize").append(')') }

    public override fun fromJson(reader: JsonReader): MemoryGamePrize {
        var _reader: JsonReader

        var name: String? = null
        var imageAssetUrl: String? = null
        var productId: String? = null
        _reader = reader
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Any key not in options gives -1, e.g. {"name":"A","extra":1,...} skips "extra"
            // together with its value.
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // An explicit JSON null is rejected here at once, while an absent key is caught
                // only after endObject; a repeated key keeps the last value read.
                0 -> name = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("name", "name",
                        _reader)
                1 -> imageAssetUrl = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("imageAssetUrl",
                        "imageAssetUrl", _reader)
                2 -> productId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("productId",
                        "productId", _reader)
            }
        }
        _reader.endObject()
        // If several keys are absent, the first missing one in this order (name, imageAssetUrl,
        // productId) is named in the exception.
        return MemoryGamePrize(
                name = name ?: throw Util.missingProperty("name", "name", _reader),
                imageAssetUrl = imageAssetUrl ?: throw Util.missingProperty("imageAssetUrl", "imageAssetUrl", _reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", _reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MemoryGamePrize?) {
        // A null prize can't be written, so callers needing nullable output wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageAssetUrl")
        stringAdapter.toJson(writer, value_.imageAssetUrl)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
