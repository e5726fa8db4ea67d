/*
 * Maps one pricing line item between JSON and PricingBreakDownLineItems with Moshi. The type is
 * recursive: subItems is a list of the same type, read through a list adapter for that element
 * type. type, label, formattedAmount and localizedAmount are required and reject both null and
 * absence, while subItems is optional and nullable. Bit 4 of mask0 records whether subItems
 * appeared, and that bit selects either the direct constructor or the cached synthetic
 * default-arguments constructor. toJson writes all five properties in declaration order.
 */
package com.nortevan.checkout.api.order

import com.nortevan.checkout.api.order.PurchaseOrderResponse.PricingBreakDownLineItems
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PurchaseOrderResponse_PricingBreakDownLineItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PricingBreakDownLineItems>() {
    /**
     * Each name's position here is the index that selectName returns and the numbered branch in
     * fromJson handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "label",
        "formattedAmount", "localizedAmount", "subItems")

    /**
     * Shared by type, label and formattedAmount; each of their branches turns a null result into
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * localizedAmount is parsed as a nested object by this delegate, and the branch rejects a null
     * result.
     */
    private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> =
        moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedAmount")

    /**
     * The element type is this adapter's own type, so the line items in subItems can nest to any
     * depth.
     */
    private val subItemsListAdapter: JsonAdapter<List<PricingBreakDownLineItems>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                    PricingBreakDownLineItems::class.java), emptySet(), "subItems")

    /**
     * Caches the reflective constructor after the first lookup; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PricingBreakDownLineItems>?= null

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PurchaseOrderResponse.PricingBreakDownLineItems").append(')') }

    override fun fromJson(reader: JsonReader): PricingBreakDownLineItems {
        var type: String? = null
        var label: String? = null
        var formattedAmount: String? = null
        var localizedAmount: LocalizedCurrency? = null
        var subItems: List<PricingBreakDownLineItems>? = null
        // Only subItems is tracked, at bit 4, because it is the fifth constructor parameter and
        // the only one with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips an unknown key and its full value so that unlisted fields do not stop
                    // the parse.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull; an absent key is
                    // reported later by missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                }
                2 -> {
                    formattedAmount = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("formattedAmount", "formattedAmount", reader)
                }
                3 -> {
                    // A null localizedAmount object is rejected in the same way as the three
                    // string fields.
                    localizedAmount = localizedCurrencyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("localizedAmount", "localizedAmount", reader)
                }
                4 -> {
                    // A null list is allowed. Clearing bit 4 still marks subItems as given, so an
                    // explicit null reaches the constructor as null and the default is not used.
                    subItems = subItemsListAdapter.fromJson(reader)
                    // $mask is inverted.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFEF is -1 with only bit 4 cleared, so this holds exactly when subItems appeared.
        // A leaf item without a subItems key leaves mask0 at -1 and takes the reflective branch,
        // where the Kotlin default for subItems applies.
        if (mask0 == 0xFFFFFFEF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return PricingBreakDownLineItems(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                formattedAmount = formattedAmount ?: throw Util.missingProperty("formattedAmount",
                    "formattedAmount", reader),
                localizedAmount = localizedAmount ?: throw Util.missingProperty("localizedAmount",
                    "localizedAmount", reader),
                subItems = subItems
            )
        } else {
            // Reflectively invoke the synthetic constructor defaulting lambda, which delegates
            // to the real constructor.
            val localConstructor: Constructor<PricingBreakDownLineItems> =
                this.constructorRef ?: PricingBreakDownLineItems::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    LocalizedCurrency::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The four required values are checked for absence before the call; mask0 at -1 tells
            // the synthetic constructor to use the default for subItems.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                formattedAmount ?: throw Util.missingProperty("formattedAmount", "formattedAmount",
                    reader),
                localizedAmount ?: throw Util.missingProperty("localizedAmount", "localizedAmount",
                    reader),
                subItems,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PricingBreakDownLineItems?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("formattedAmount")
        stringAdapter.toJson(writer, value_.formattedAmount)
        writer.name("localizedAmount")
        localizedCurrencyAdapter.toJson(writer, value_.localizedAmount)
        // subItems is written even when null, and each element goes through the list adapter.
        writer.name("subItems")
        subItemsListAdapter.toJson(writer, value_.subItems)
        writer.endObject()
    }
}
