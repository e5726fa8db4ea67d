/*
 * Converts between JSON objects and WantResponse for Moshi. Reading matches each key against a
 * fixed list of names and routes the value to a field adapter by its index. It then checks that
 * the required fields are present and builds the object. Writing emits every property under its
 * key in a fixed order, using the same shared field adapters. The field adapters are looked up
 * once in the constructor and reused on every call. The instance holds no per-call state, so one
 * adapter can handle any number of reads and writes.
 */
package com.nortevan.wants.api

import com.nortevan.producttemplate.api.BoxCondition
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.nortevan.producttemplate.api.ShoeCondition
import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * Every nested type is resolved through the supplied Moshi at construction, so a missing adapter
 * for any field type fails here rather than on the first read.
 */
class WantResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WantResponse>() {
    /**
     * The position of each name in this list is the number that selectName returns, and it must
     * match the branches in fromJson. For example, "status" is at index 8 and lands in branch 8.
     * Inserting or reordering a name here without renumbering the branches would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "createdAt",
        "productTemplateId",
        "size",
        "condition",
        "productCondition",
        "shoeCondition",
        "boxCondition",
        "status",
        "message",
        "messageRead",
        "offerAmountCents",
        "offerDuration",
        "offerStartTime",
        "lowestPriceCents",
        "previousLowestPriceCents",
        "highestOfferCents",
        "previousHighestOfferCents",
        "lastSoldPriceCents",
        "previousSoldPriceCents",
        "ownCount",
        "wantCount",
        "localizedOfferAmountCents",
        "localizedLowestPriceCents",
        "localizedPreviousLowestPriceCents",
        "localizedHighestOfferCents",
        "localizedPreviousHighestOfferCents",
        "localizedLastSoldPriceCents",
        "localizedPreviousSoldPriceCents",
        "product",
        "productTemplate",
    )

    /**
     * This adapter is for the primitive long type because id is required; a null value is rejected
     * in fromJson rather than accepted here.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val createdAtAdapter: JsonAdapter<Instant?> = moshi.adapter(
        Instant::class.java,
        emptySet(),
        "createdAt",
    )
    /**
     * This nullable Long adapter also serves offerAmountCents, offerDuration and all six price
     * fields, in both fromJson and writeWantResponse. Changing its type changes all of them.
     */
    private val productTemplateIdAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "productTemplateId",
    )
    private val sizeAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "size",
    )
    /**
     * This adapter is shared by condition and productCondition; both are required Ints.
     */
    private val conditionAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "condition",
    )
    private val shoeConditionAdapter: JsonAdapter<ShoeCondition?> = moshi.adapter(
        ShoeCondition::class.java,
        emptySet(),
        "shoeCondition",
    )
    private val boxConditionAdapter: JsonAdapter<BoxCondition?> = moshi.adapter(
        BoxCondition::class.java,
        emptySet(),
        "boxCondition",
    )
    /**
     * This nullable String adapter also reads and writes message.
     */
    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )
    private val messageReadAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "messageRead",
    )
    /**
     * This adapter is also used for wantCount.
     */
    private val ownCountAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "ownCount",
    )
    /**
     * This adapter serves all seven localized price fields, not only the offer amount.
     */
    private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> = moshi.adapter(
        LocalizedCurrency::class.java,
        emptySet(),
        "localizedOfferAmountCents",
    )
    private val productAdapter: JsonAdapter<ProductResponse?> = moshi.adapter(
        ProductResponse::class.java,
        emptySet(),
        "product",
    )
    private val productTemplateAdapter: JsonAdapter<ProductTemplateResponse?> = moshi.adapter(
        ProductTemplateResponse::class.java,
        emptySet(),
        "productTemplate",
    )

    /**
     * All fields are gathered into locals while the object is streamed, and the WantResponse is
     * built only after the closing brace. Unknown keys are skipped. A required key that holds JSON
     * null fails at once. A required key that never appeared fails after the object ends. Nullable
     * fields stay null whether they were absent or explicitly null.
     */
    override fun fromJson(reader: JsonReader): WantResponse {
        // Every local starts as null so that a required field that never appeared can be told
        // apart after the loop.
        var id: Long? = null
        var createdAt: Instant? = null
        var productTemplateId: Long? = null
        var size: Float? = null
        var condition: Int? = null
        var productCondition: Int? = null
        var shoeCondition: ShoeCondition? = null
        var boxCondition: BoxCondition? = null
        var status: String? = null
        var message: String? = null
        var messageRead: Boolean? = null
        var offerAmountCents: Long? = null
        var offerDuration: Long? = null
        var offerStartTime: Instant? = null
        var lowestPriceCents: Long? = null
        var previousLowestPriceCents: Long? = null
        var highestOfferCents: Long? = null
        var previousHighestOfferCents: Long? = null
        var lastSoldPriceCents: Long? = null
        var previousSoldPriceCents: Long? = null
        var ownCount: Int? = null
        var wantCount: Int? = null
        var localizedOfferAmountCents: LocalizedCurrency? = null
        var localizedLowestPriceCents: LocalizedCurrency? = null
        var localizedPreviousLowestPriceCents: LocalizedCurrency? = null
        var localizedHighestOfferCents: LocalizedCurrency? = null
        var localizedPreviousHighestOfferCents: LocalizedCurrency? = null
        var localizedLastSoldPriceCents: LocalizedCurrency? = null
        var localizedPreviousSoldPriceCents: LocalizedCurrency? = null
        var product: ProductResponse? = null
        var productTemplate: ProductTemplateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the branch runs twice and the later value overwrites the
            // earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for a required field throws unexpectedNull, with the
                    // reader's path, before the rest of the object is read.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    createdAt = this.createdAtAdapter.fromJson(reader)
                }
                2 -> {
                    productTemplateId = this.productTemplateIdAdapter.fromJson(reader)
                }
                3 -> {
                    size = this.sizeAdapter.fromJson(reader)
                }
                4 -> {
                    condition = this.conditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "condition",
                        "condition",
                        reader,
                    )
                }
                5 -> {
                    // productCondition is read with the same Int adapter as condition and is held
                    // to the same non-null rule.
                    productCondition = this.conditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productCondition",
                        "productCondition",
                        reader,
                    )
                }
                6 -> {
                    // The adapter's type allows null, but a JSON null here is still rejected
                    // immediately, as it is for boxCondition below.
                    shoeCondition = this.shoeConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shoeCondition",
                        "shoeCondition",
                        reader,
                    )
                }
                7 -> {
                    boxCondition = this.boxConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "boxCondition",
                        "boxCondition",
                        reader,
                    )
                }
                8 -> {
                    status = this.statusAdapter.fromJson(reader)
                }
                9 -> {
                    message = this.statusAdapter.fromJson(reader)
                }
                10 -> {
                    messageRead = this.messageReadAdapter.fromJson(reader)
                }
                11 -> {
                    // offerAmountCents, offerDuration and the price fields all share the nullable
                    // Long adapter, so any of them may be null or absent.
                    offerAmountCents = this.productTemplateIdAdapter.fromJson(reader)
                }
                12 -> {
                    offerDuration = this.productTemplateIdAdapter.fromJson(reader)
                }
                13 -> {
                    offerStartTime = this.createdAtAdapter.fromJson(reader)
                }
                14 -> {
                    lowestPriceCents = this.productTemplateIdAdapter.fromJson(reader)
                }
                15 -> {
                    previousLowestPriceCents = this.productTemplateIdAdapter.fromJson(reader)
                }
                16 -> {
                    highestOfferCents = this.productTemplateIdAdapter.fromJson(reader)
                }
                17 -> {
                    previousHighestOfferCents = this.productTemplateIdAdapter.fromJson(reader)
                }
                18 -> {
                    lastSoldPriceCents = this.productTemplateIdAdapter.fromJson(reader)
                }
                19 -> {
                    previousSoldPriceCents = this.productTemplateIdAdapter.fromJson(reader)
                }
                20 -> {
                    ownCount = this.ownCountAdapter.fromJson(reader)
                }
                21 -> {
                    wantCount = this.ownCountAdapter.fromJson(reader)
                }
                22 -> {
                    localizedOfferAmountCents = this.localizedCurrencyAdapter.fromJson(reader)
                }
                23 -> {
                    localizedLowestPriceCents = this.localizedCurrencyAdapter.fromJson(reader)
                }
                24 -> {
                    localizedPreviousLowestPriceCents = this.localizedCurrencyAdapter.fromJson(reader)
                }
                25 -> {
                    localizedHighestOfferCents = this.localizedCurrencyAdapter.fromJson(reader)
                }
                26 -> {
                    localizedPreviousHighestOfferCents = this.localizedCurrencyAdapter.fromJson(reader)
                }
                27 -> {
                    localizedLastSoldPriceCents = this.localizedCurrencyAdapter.fromJson(reader)
                }
                28 -> {
                    localizedPreviousSoldPriceCents = this.localizedCurrencyAdapter.fromJson(reader)
                }
                29 -> {
                    product = this.productAdapter.fromJson(reader)
                }
                30 -> {
                    productTemplate = this.productTemplateAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume a name that matches no option, so skipName must
                    // run first. skipValue then discards the whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required checks run only after the object is closed. For example,
        // {"id":1,"condition":2} is read to the end and then fails on productCondition as
        // missingProperty.
        reader.endObject()
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (condition == null) throw Util.missingProperty("condition", "condition", reader)
        if (productCondition == null) throw Util.missingProperty("productCondition", "productCondition", reader)
        if (shoeCondition == null) throw Util.missingProperty("shoeCondition", "shoeCondition", reader)
        if (boxCondition == null) throw Util.missingProperty("boxCondition", "boxCondition", reader)

        // Fields not in the required set are passed through as read, so absent and explicit-null
        // JSON give the same result.
        return WantResponse(
            id = id,
            createdAt = createdAt,
            productTemplateId = productTemplateId,
            size = size,
            condition = condition,
            productCondition = productCondition,
            shoeCondition = shoeCondition,
            boxCondition = boxCondition,
            status = status,
            message = message,
            messageRead = messageRead,
            offerAmountCents = offerAmountCents,
            offerDuration = offerDuration,
            offerStartTime = offerStartTime,
            lowestPriceCents = lowestPriceCents,
            previousLowestPriceCents = previousLowestPriceCents,
            highestOfferCents = highestOfferCents,
            previousHighestOfferCents = previousHighestOfferCents,
            lastSoldPriceCents = lastSoldPriceCents,
            previousSoldPriceCents = previousSoldPriceCents,
            ownCount = ownCount,
            wantCount = wantCount,
            localizedOfferAmountCents = localizedOfferAmountCents,
            localizedLowestPriceCents = localizedLowestPriceCents,
            localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents,
            localizedHighestOfferCents = localizedHighestOfferCents,
            localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents,
            localizedLastSoldPriceCents = localizedLastSoldPriceCents,
            localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents,
            product = product,
            productTemplate = productTemplate,
        )
    }

    /**
     * Writing is delegated to writeWantResponse, which can also be called directly by other
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: WantResponse?) {
        writeWantResponse(writer, value)
    }

    fun writeWantResponse(writer: JsonWriter, value: WantResponse?) {
        // A null root object is refused. Callers that may pass null must use the nullSafe wrapper
        // of this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written in the same order as the options list, including keys whose values
        // are null. What the writer emits for those null values depends on the writer and the
        // field adapter.
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("createdAt")
        this.createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("productTemplateId")
        this.productTemplateIdAdapter.toJson(writer, value.productTemplateId)
        writer.name("size")
        this.sizeAdapter.toJson(writer, value.size)
        writer.name("condition")
        this.conditionAdapter.toJson(writer, value.condition)
        writer.name("productCondition")
        this.conditionAdapter.toJson(writer, value.productCondition)
        writer.name("shoeCondition")
        this.shoeConditionAdapter.toJson(writer, value.shoeCondition)
        writer.name("boxCondition")
        this.boxConditionAdapter.toJson(writer, value.boxCondition)
        writer.name("status")
        this.statusAdapter.toJson(writer, value.status)
        writer.name("message")
        this.statusAdapter.toJson(writer, value.message)
        writer.name("messageRead")
        this.messageReadAdapter.toJson(writer, value.messageRead)
        writer.name("offerAmountCents")
        this.productTemplateIdAdapter.toJson(writer, value.offerAmountCents)
        writer.name("offerDuration")
        this.productTemplateIdAdapter.toJson(writer, value.offerDuration)
        writer.name("offerStartTime")
        this.createdAtAdapter.toJson(writer, value.offerStartTime)
        writer.name("lowestPriceCents")
        this.productTemplateIdAdapter.toJson(writer, value.lowestPriceCents)
        writer.name("previousLowestPriceCents")
        this.productTemplateIdAdapter.toJson(writer, value.previousLowestPriceCents)
        writer.name("highestOfferCents")
        this.productTemplateIdAdapter.toJson(writer, value.highestOfferCents)
        writer.name("previousHighestOfferCents")
        this.productTemplateIdAdapter.toJson(writer, value.previousHighestOfferCents)
        writer.name("lastSoldPriceCents")
        this.productTemplateIdAdapter.toJson(writer, value.lastSoldPriceCents)
        writer.name("previousSoldPriceCents")
        this.productTemplateIdAdapter.toJson(writer, value.previousSoldPriceCents)
        writer.name("ownCount")
        this.ownCountAdapter.toJson(writer, value.ownCount)
        writer.name("wantCount")
        this.ownCountAdapter.toJson(writer, value.wantCount)
        writer.name("localizedOfferAmountCents")
        this.localizedCurrencyAdapter.toJson(writer, value.localizedOfferAmountCents)
        writer.name("localizedLowestPriceCents")
        this.localizedCurrencyAdapter.toJson(writer, value.localizedLowestPriceCents)
        writer.name("localizedPreviousLowestPriceCents")
        this.localizedCurrencyAdapter.toJson(writer, value.localizedPreviousLowestPriceCents)
        writer.name("localizedHighestOfferCents")
        this.localizedCurrencyAdapter.toJson(writer, value.localizedHighestOfferCents)
        writer.name("localizedPreviousHighestOfferCents")
        this.localizedCurrencyAdapter.toJson(writer, value.localizedPreviousHighestOfferCents)
        writer.name("localizedLastSoldPriceCents")
        this.localizedCurrencyAdapter.toJson(writer, value.localizedLastSoldPriceCents)
        writer.name("localizedPreviousSoldPriceCents")
        this.localizedCurrencyAdapter.toJson(writer, value.localizedPreviousSoldPriceCents)
        writer.name("product")
        this.productAdapter.toJson(writer, value.product)
        writer.name("productTemplate")
        this.productTemplateAdapter.toJson(writer, value.productTemplate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"WantResponse"})"
}
