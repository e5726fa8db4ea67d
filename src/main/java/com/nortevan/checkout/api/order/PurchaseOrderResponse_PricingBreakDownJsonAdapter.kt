/*
 * Reads and writes the PricingBreakDown JSON object with Moshi, using the line-item adapter both
 * for the single total and for each element of lineItems. lineItems is required and non-null, and
 * total is optional. Reading total clears bit 0 of mask0, and that bit decides between the direct
 * constructor and the cached synthetic default-arguments constructor.
 */
package com.nortevan.checkout.api.order

import com.nortevan.checkout.api.order.PurchaseOrderResponse.PricingBreakDown
import com.nortevan.checkout.api.order.PurchaseOrderResponse.PricingBreakDownLineItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PurchaseOrderResponse_PricingBreakDownJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PricingBreakDown>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "lineItems")

    /**
     * Nullable, so "total": null is accepted and stored as null, unlike lineItems.
     */
    private val pricingBreakDownLineItemsAdapter: JsonAdapter<PricingBreakDownLineItems?> =
        moshi.adapter(PricingBreakDownLineItems::class.java, emptySet(), "total")

    /**
     * Built from a parameterized List type, so Moshi supplies a collection adapter that applies
     * the line-item adapter to each element.
     */
    private val lineItemsListAdapter: JsonAdapter<List<PricingBreakDownLineItems>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                    PricingBreakDownLineItems::class.java), emptySet(), "lineItems")

    /**
     * Caches the reflective constructor lookup across calls; a race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PricingBreakDown>?= null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PurchaseOrderResponse.PricingBreakDown").append(')')
    }

    override fun fromJson(reader: JsonReader): PricingBreakDown {
        var total: PricingBreakDownLineItems? = null
        var lineItems: List<PricingBreakDownLineItems>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips an unknown key and its entire value, so fields not listed in options
                    // are ignored.
                    reader.skipValue()
                }
                0 -> {
                    total = pricingBreakDownLineItemsAdapter.fromJson(reader)
                    // $mask is inverted.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // A JSON null list throws unexpectedNull here, and an absent key throws
                    // missingProperty after the loop, so both cases abort the parse.
                    lineItems = lineItemsListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lineItems", "lineItems", reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with bit 0 cleared, so this holds exactly when total appeared in the
        // JSON, even with a null value. If total was absent, mask0 stays -1 and the default for
        // total is applied reflectively.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return PricingBreakDown(
                total = total,
                lineItems = lineItems ?: throw Util.missingProperty("lineItems", "lineItems",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic constructor defaulting lambda, which delegates
            // to the real constructor.
            val localConstructor: Constructor<PricingBreakDown> = this.constructorRef ?:
            PricingBreakDown::class.java.getDeclaredConstructor(PricingBreakDownLineItems::class.java,
                    List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it }
            // mask0 is -1 here, so the synthetic constructor substitutes the default for total;
            // lineItems is checked for absence before the call.
            return localConstructor.newInstance(
                total,
                lineItems ?: throw Util.missingProperty("lineItems", "lineItems", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PricingBreakDown?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes total and then lineItems, each through its own adapter.
        writer.beginObject()
        writer.name("total")
        pricingBreakDownLineItemsAdapter.toJson(writer, value_.total)
        writer.name("lineItems")
        lineItemsListAdapter.toJson(writer, value_.lineItems)
        writer.endObject()
    }
}
