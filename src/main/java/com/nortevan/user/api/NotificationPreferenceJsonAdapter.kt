/*
 * Converts NotificationPreference to and from a JSON object with the keys message, value and
 * order, handing each field to the Moshi adapter for its type. fromJson accepts the keys in any
 * order and skips unknown keys. It gathers fields into nullable locals and builds the object only
 * after the closing brace, so a missing or null field fails with a Moshi error that names it.
 * toJson rejects a null preference and otherwise writes the three keys in a fixed order.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class NotificationPreferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationPreference>() {
    /**
     * selectName returns the index of the matching key here (0 message, 1 value, 2 order) or -1
     * for any other key, so the when branches must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    override fun fromJson(reader: JsonReader): NotificationPreference {
        reader.beginObject()

        // Each local stays null until its key is read; if a key appears twice, the later value
        // overwrites the earlier one.
        var message: String? = null
        var value_: Boolean? = null
        var order: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this non-nullable field throws here instead of being stored, so
                // null never reaches the constructor.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )

                1 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )

                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "order", "order", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"a","value":true} ends the loop with order still null, so building
        // the object throws missingProperty for order.
        return NotificationPreference(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NotificationPreference?) {
        // Null cannot be written by this adapter itself; callers that need null output must wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("value")
        booleanAdapter.toJson(writer, value.value)

        writer.name("order")
        intAdapter.toJson(writer, value.order)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NotificationPreference").append(')')
    }
}
