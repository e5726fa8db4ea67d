/*
 * Reads and writes StoryStart as a JSON object. Because StoryStart declares no defaults, fromJson
 * needs no mask or reflection: absent keys stay null and the primary constructor is always used.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoryStartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryStart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("environment",
            "auctionID", "storyLengthSeconds")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "environment")

    /**
     * Boxed Integer type, matching the nullable Int? property.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "storyLengthSeconds")

    override fun fromJson(reader: JsonReader): StoryStart {
        reader.beginObject()
        var environment: String? = null
        var auctionID: String? = null
        var storyLengthSeconds: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> environment = stringAdapter.fromJson(reader)
                1 -> auctionID = stringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value.
                2 -> storyLengthSeconds = intAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the JSON reaches the constructor as null.
        return StoryStart(environment, auctionID, storyLengthSeconds)
    }

    override fun toJson(writer: JsonWriter, value: StoryStart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)
        writer.name("auctionID")
        stringAdapter.toJson(writer, value.auctionID)
        writer.name("storyLengthSeconds")
        // Writes all three keys; the writer's serializeNulls setting decides whether null ones
        // remain.
        intAdapter.toJson(writer, value.storyLengthSeconds)
        writer.endObject()
    }

    /**
     * 32 = 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("StoryStart").append(')')
	}
}
