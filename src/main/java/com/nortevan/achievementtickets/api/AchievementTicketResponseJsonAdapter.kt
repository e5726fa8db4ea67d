/*
 * Converts AchievementTicketResponse to and from a JSON object with Moshi. fromJson walks the
 * object's names, matches each one to an index in options, and decodes its value into a local slot
 * through a shared String adapter or a long adapter. Once the object is closed, any slot that is
 * still null raises a missing-property error, and a JSON null for a field is rejected as soon as
 * it is read. toJson writes all five fields in a fixed order.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AchievementTicketResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchievementTicketResponse>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "description",
        "status",
        "quantity"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Requested for the primitive long type, so the only Long adapter is never asked for a
     * nullable result.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): AchievementTicketResponse {
        // Slots start null so that, after the loop, null means the name never appeared; a repeated
        // name just overwrites the earlier value.
        var id: String? = null
        var type: String? = null
        var description: String? = null
        var status: String? = null
        var quantity: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the name in options, or -1 if the name is not listed;
            // for example, "status" gives 3.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> quantity = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value are both skipped so that the reader stays positioned
                    // on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject; for example, an object without
        // "quantity" fails at this point through missingProperty.
        return AchievementTicketResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AchievementTicketResponse?) {
        if (value == null) {
            // The adapter refuses a null value itself, so nullable output needs the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("quantity")
        longAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals the length of the built text: 21 characters for the prefix, 25 for
     * the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AchievementTicketResponse").append(')')
    }
}
