/*
 * Reads and writes ListEventHistoryByProductResponse as a JSON object using Moshi. Adapters for
 * the String identifiers and the two nested list types are resolved once from the Moshi instance
 * at construction. fromJson collects keys in any order into locals and checks the required ones
 * only after the object closes. toJson emits the four names in declaration order, passing the
 * nullable lists straight to their adapters.
 */
package com.nortevan.producttemplate.notifications.api.response

import com.nortevan.producttemplate.notifications.api.model.OwnEventsListResponse
import com.nortevan.producttemplate.notifications.api.model.WantEventsListResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ListEventHistoryByProductResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListEventHistoryByProductResponse>() {
    /**
     * Positions here are the branch numbers in fromJson, so changing the order or adding a name
     * must be mirrored there; unlisted names select -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "eventType",
            "wants", "owns")

    /**
     * Shared by productId and eventType; both are non-null properties, so a JSON null on either
     * throws unexpectedNull.
     */
    private val productIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "productId")

    /**
     * Declared nullable, so the nested list is parsed by whatever adapter Moshi has registered for
     * WantEventsListResponse and a JSON null is kept as null.
     */
    private val wantsAdapter: JsonAdapter<WantEventsListResponse?> =
            moshi.adapter<WantEventsListResponse?>(WantEventsListResponse::class.java, emptySet(),
            "wants")

    private val ownsAdapter: JsonAdapter<OwnEventsListResponse?> =
            moshi.adapter<OwnEventsListResponse?>(OwnEventsListResponse::class.java, emptySet(),
            "owns")

    public override fun fromJson(reader: JsonReader): ListEventHistoryByProductResponse {
        var productId: String? = null
        var eventType: String? = null
        var wants: WantEventsListResponse? = null
        var owns: OwnEventsListResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> eventType = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                // No null check here: an explicit null and a missing key both leave wants null,
                // and the two cases cannot be told apart afterwards.
                2 -> wants = wantsAdapter.fromJson(reader)
                3 -> owns = ownsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values so the loop stays
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only productId and eventType are mandatory; for example
        // {"productId":"p","eventType":"e"} yields a response with wants and owns both null.
        return ListEventHistoryByProductResponse(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            wants = wants,
            owns = owns
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ListEventHistoryByProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        productIdAdapter.toJson(writer, value_.productId)
        writer.name("eventType")
        productIdAdapter.toJson(writer, value_.eventType)
        writer.name("wants")
        // A null list is handed to the adapter as is; whether the name then appears with a null
        // value depends on the writer's serializeNulls setting.
        wantsAdapter.toJson(writer, value_.wants)
        writer.name("owns")
        ownsAdapter.toJson(writer, value_.owns)
        writer.endObject()
    }

    /**
     * Capacity 55 is the exact output length: 21 prefix characters, the 33-character class name
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ListEventHistoryByProductResponse").append(')')
    }
}
