/*
 * Moshi adapter that reads and writes ChannelPermissions as a JSON object holding a channel string
 * and a permissions string array. Each field has its own delegate adapter, built once from the
 * Moshi instance at construction. fromJson fills nullable locals in whatever order the keys arrive
 * and builds the object only after the whole JSON object is consumed.
 */
package com.nortevan.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChannelPermissionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelPermissions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "permissions")

    private val channelAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "channel")

    /**
     * The parameterized type List<String> lets Moshi supply a list adapter that reads each element
     * as a string.
     */
    private val permissionsAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "permissions")

    public override fun fromJson(reader: JsonReader): ChannelPermissions {
        var channel: String? = null
        var permissions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                        "channel", reader)

                1 -> permissions = permissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions",
                        "permissions", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, so
                    // extra fields in the input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: for example {"channel":"a"} with no permissions key throws a
        // missing-property error here.
        return ChannelPermissions(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChannelPermissions?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChannelPermissions").append(')') }
}
