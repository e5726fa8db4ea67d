/*
 * Converts ListEventHistoryByProductRequest to and from a JSON object with Moshi. The constructor
 * resolves one String adapter and one Int adapter; the string adapter serves both identifier
 * fields and the int adapter both counts. fromJson collects keys in any order into nullable locals
 * and builds the object only after the closing brace, while toJson writes all four keys in a fixed
 * order.
 */
package com.nortevan.producttemplate.notifications.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ListEventHistoryByProductRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListEventHistoryByProductRequest>() {
    /**
     * Positions in this list are the branch numbers matched in fromJson, so reordering or
     * inserting a name must be mirrored there; any name not listed selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "eventType",
            "numberOfEvents", "numberOfDays")

    /**
     * Shared by productId and eventType, so a JSON null on either field is rejected through
     * unexpectedNull.
     */
    private val productIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "productId")

    /**
     * Resolved for the primitive int type, so a JSON null for either count is reported via
     * unexpectedNull rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "numberOfEvents")

    public override fun fromJson(reader: JsonReader): ListEventHistoryByProductRequest {
        var productId: String? = null
        var eventType: String? = null
        var numberOfEvents: Int? = null
        var numberOfDays: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier local, so the last occurrence in the
                // object wins.
                0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> eventType = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                2 -> numberOfEvents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfEvents", "numberOfEvents", reader)
                3 -> numberOfDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfDays", "numberOfDays", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value pending; skipValue also discards it,
                    // whether it is a scalar, array or nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the four keys is required; for example
        // {"productId":"p","eventType":"e","numberOfEvents":5} reaches this point with
        // numberOfDays still null and fails with missingProperty.
        return ListEventHistoryByProductRequest(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            numberOfEvents = numberOfEvents ?: throw Util.missingProperty("numberOfEvents", "numberOfEvents", reader),
            numberOfDays = numberOfDays ?: throw Util.missingProperty("numberOfDays", "numberOfDays", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ListEventHistoryByProductRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order regardless of the order in which fromJson
        // accepted them.
        writer.beginObject()
        writer.name("productId")
        productIdAdapter.toJson(writer, value_.productId)
        writer.name("eventType")
        productIdAdapter.toJson(writer, value_.eventType)
        writer.name("numberOfEvents")
        intAdapter.toJson(writer, value_.numberOfEvents)
        writer.name("numberOfDays")
        intAdapter.toJson(writer, value_.numberOfDays)
        writer.endObject()
    }

    /**
     * Capacity 54 is the exact output length: 21 prefix characters, the 32-character class name
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ListEventHistoryByProductRequest").append(')')
    }
}
