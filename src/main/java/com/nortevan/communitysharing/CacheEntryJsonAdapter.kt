/*
 * Converts CacheEntry to and from a JSON object with "type" and "channelType" keys, delegating
 * each value to the Moshi adapter for its type. Reading skips unknown keys and requires both keys
 * with non-null values. Writing rejects a null entry.
 */
package com.nortevan.communitysharing

import com.nortevan.communitysharing.model.ChannelType
import com.nortevan.communitysharing.model.ShareType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CacheEntryJsonAdapter(moshi: Moshi) : JsonAdapter<CacheEntry>() {
    /**
     * The order here fixes the indices 0 and 1 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "channelType")

    private val typeAdapter: JsonAdapter<ShareType> = moshi.adapter(ShareType::class.java, setOf(),
            "type")

    private val channelTypeAdapter: JsonAdapter<ChannelType> = moshi.adapter(ChannelType::class.java,
            setOf(), "channelType")

    override fun fromJson(reader: JsonReader): CacheEntry? {
        var type: ShareType? = null
        var channelType: ChannelType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the matching option's index, or -1 for a name not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately rather than waiting for the missing-key
                // check. A repeated key overwrites the earlier value.
                0 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> channelType = channelTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelType", "channelType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises a missing-property error
        // naming that key.
        return CacheEntry(
                type = type ?: throw Util.missingProperty("type", "type",
                        reader),
                channelType = channelType ?: throw Util.missingProperty("channelType", "channelType",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CacheEntry?) {
        // Null entries can be written only through a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("channelType")
        channelTypeAdapter.toJson(writer, value_.channelType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CacheEntry)"
    }
}
