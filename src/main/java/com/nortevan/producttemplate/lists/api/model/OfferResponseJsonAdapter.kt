/*
 * Converts OfferResponse to and from a JSON object through Moshi, handing each property to its own
 * adapter, which is looked up once when the class is built. Reading fills one local variable per
 * known key, skips every other key, and builds the result only after the object closes. A missing
 * key and an explicit null are reported differently for required properties. Required properties
 * are id, activatedAt, offerDuration and offerAmount, while productId and offerAmountCents may be
 * absent or null. Writing emits all six names in a fixed order.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class OfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so "id" is 0 and
     * "offerAmount" is 5. Reordering this list without matching the when branches in fromJson
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "productId", "activatedAt", "offerDuration",
            "offerAmountCents", "offerAmount")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val productIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val activatedAtAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "activatedAt")

    private val offerDurationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "offerDuration")

    /**
     * javaObjectType asks Moshi for the boxed Long adapter, which matches the nullable field,
     * whereas offerDuration is requested through the primitive Int type.
     */
    private val offerAmountCentsAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "offerAmountCents")

    private val offerAmountAdapter: JsonAdapter<LocalizedCurrencyResponse> =
        moshi.adapter(LocalizedCurrencyResponse::class.java, emptySet(), "offerAmount")

    /**
     * The capacity of 35 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 13 for "OfferResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OfferResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferResponse {
        var id: String? = null
        var productId: String? = null
        var activatedAt: Instant? = null
        var offerDuration: Int? = null
        var offerAmountCents: Long? = null
        var offerAmount: LocalizedCurrencyResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. For a required
            // key, a later null throws unexpectedNull even when an earlier value was valid.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                      reader)
                }
                1 -> productId = productIdAdapter.fromJson(reader)
                2 -> {
                    activatedAt = activatedAtAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("activatedAt", "activatedAt", reader)
                }
                3 -> {
                    offerDuration = offerDurationAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("offerDuration", "offerDuration",
                        reader)
                }
                4 -> offerAmountCents = offerAmountCentsAdapter.fromJson(reader)
                5 -> {
                    offerAmount = offerAmountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("offerAmount", "offerAmount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are missing the error
        // names the first of them. For example, {"productId":"p"} fails on "id" before activatedAt
        // is checked.
        return OfferResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productId = productId,
                activatedAt = activatedAt ?: throw Util.missingProperty("activatedAt", "activatedAt",
                      reader),
                offerDuration = offerDuration ?: throw Util.missingProperty("offerDuration",
                        "offerDuration", reader),
                offerAmountCents = offerAmountCents,
                offerAmount = offerAmount ?: throw Util.missingProperty("offerAmount",
                        "offerAmount", reader)
              )
    }

    override fun toJson(writer: JsonWriter, value_: OfferResponse?) {
        // Null input is rejected here rather than written out as JSON null; nullSafe() gives an
        // adapter that accepts it. Null productId or offerAmountCents values are still passed to
        // their adapters, and the writer's serializeNulls setting decides whether they appear in
        // the output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("productId")
        productIdAdapter.toJson(writer, value_.productId)
        writer.name("activatedAt")
        activatedAtAdapter.toJson(writer, value_.activatedAt)
        writer.name("offerDuration")
        offerDurationAdapter.toJson(writer, value_.offerDuration)
        writer.name("offerAmountCents")
        offerAmountCentsAdapter.toJson(writer, value_.offerAmountCents)
        writer.name("offerAmount")
        offerAmountAdapter.toJson(writer, value_.offerAmount)
        writer.endObject()
    }
}
