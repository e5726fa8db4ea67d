/*
 * Moshi adapter that reads and writes SizeMetadata by field name and hands each nested size to a
 * SizeData adapter from the given Moshi. The full and unitOnly fields may be null or absent.
 * Reading fails when original is null or absent, and unknown keys are skipped.
 */
package com.nortevan.size.api

import com.nortevan.size.api.SizeMetadata.SizeData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SizeMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SizeMetadata>() {
    /**
     * The order of these names fixes the selectName results 0, 1 and 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full",
        "unitOnly",
        "original")

    private val nullableSizeDataAdapter: JsonAdapter<SizeData?> =
        moshi.adapter(SizeData::class.java, emptySet(), "full")

    private val sizeDataAdapter: JsonAdapter<SizeData> =
        moshi.adapter(SizeData::class.java, emptySet(), "original")

    override fun toJson(writer: JsonWriter, value: SizeMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full")
        nullableSizeDataAdapter.toJson(writer, value.full)
        writer.name("unitOnly")
        nullableSizeDataAdapter.toJson(writer, value.unitOnly)
        writer.name("original")
        sizeDataAdapter.toJson(writer, value.original)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SizeMetadata {
        var full: SizeData? = null
        var unitOnly: SizeData? = null
        // This starts as null so that a missing key can be detected after the loop.
        var original: SizeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> full = nullableSizeDataAdapter.fromJson(reader)
                1 -> unitOnly = nullableSizeDataAdapter.fromJson(reader)
                // An explicit JSON null for original fails at once, while an absent key fails only
                // when the object is built below.
                2 -> original = sizeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                else -> {
                    // An unlisted key, say "brand", is skipped together with its value, so the
                    // reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SizeMetadata(
                full = full,
                unitOnly = unitOnly,
                original = original ?: throw Util.missingProperty("original", "original", reader)
        )
    }

    /**
     * A capacity of 34 is the exact length: 21 characters of prefix, 12 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SizeMetadata").append(')')
    }
}
