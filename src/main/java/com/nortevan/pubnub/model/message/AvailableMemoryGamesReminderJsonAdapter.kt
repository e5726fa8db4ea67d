/*
 * Converts AvailableMemoryGamesReminder to and from JSON with Moshi. Writing emits all three
 * properties in a fixed order. Reading tracks the keys it has seen in a bit mask, and that mask
 * decides between the plain constructor and a reflected default-argument constructor, which is
 * cached after its first use.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableMemoryGamesReminderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableMemoryGamesReminder>() {
    /**
     * selectName returns these positions, 0 to 2, and the when branches in fromJson depend on
     * them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "environment",
            "reminderMessage",
            "eventId"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "environment"
        )

    /**
     * This is set on the first read that lacks a property and reused after that.
     */
    @Volatile
    private var cachedConstructor: Constructor<AvailableMemoryGamesReminder>? = null

    override fun toJson(
        writer: JsonWriter,
        value: AvailableMemoryGamesReminder?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        stringAdapter.toJson(writer, value.environment)

        writer.name("reminderMessage")
        stringAdapter.toJson(writer, value.reminderMessage)

        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AvailableMemoryGamesReminder {
        var environment: String? = null
        var reminderMessage: String? = null
        var eventId: String? = null

        // Each key that is read clears its bit, so the set bits among the low three mark the
        // properties that were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    reminderMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    eventId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    // An unknown key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only eventId was read, mask0 is 0xFFFFFFFB, which is not 0xFFFFFFF8, so the
        // absent properties come from their defaults.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return AvailableMemoryGamesReminder(
                environment = environment,
                reminderMessage = reminderMessage,
                eventId = eventId,
            )
        } else {
            // The parameters are the three values, then the mask as a primitive int, then a marker
            // that is passed as null.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<AvailableMemoryGamesReminder> =
                cachedConstructor ?: AvailableMemoryGamesReminder::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                environment,
                reminderMessage,
                eventId,
                mask0,
                null
            )
        }
    }

    /**
     * The capacity of 50 is 21 for the prefix, plus 28 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(")
            append("AvailableMemoryGamesReminder")
            append(')')
        }
}
