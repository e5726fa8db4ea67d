/*
 * Converts ProductTemplateListsItemResponse to and from JSON objects through Moshi, delegating
 * each property to a child adapter looked up once when the adapter is built. Reading matches each
 * key against a prebuilt options table, keeps values in local nullable variables, and then checks
 * the required fields before it builds the data class. Writing emits all seven keys in one fixed
 * order. The adapter refuses a null root value on write, so callers that need null must wrap it
 * with nullSafe().
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductTemplateListsItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductTemplateListsItemResponse>() {

    /**
     * The order here defines the indexes returned by selectName in fromJson, so reordering names
     * means renumbering the when branches.
     */
    private val options =
        JsonReader.Options.of(
            "size",
            "conditionsWithItemData",
            "profileItemData",
            "offerDataCondition",
            "savedCondition",
            "latestNotification",
            "lowestPriceCents"
        )

    private val sizeAdapter =
        moshi.adapter<ProductTemplateListsPTResponse.SizeResponse>(
            ProductTemplateListsPTResponse.SizeResponse::class.java, emptySet(), "size"
        )

    private val conditionsWithItemDataAdapter =
        moshi.adapter<List<ConditionWithItemDataResponse>>(
            Types.newParameterizedType(
                List::class.java,
                ConditionWithItemDataResponse::class.java
            ), emptySet(), "conditionsWithItemData"
        )

    private val profileItemDataAdapter =
        moshi.adapter<ProductTemplateListsItemDataResponse>(
            ProductTemplateListsItemDataResponse::class.java, emptySet(), "profileItemData"
        )

    /**
     * Shared by offerDataCondition and savedCondition, since both are plain String properties.
     */
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "offerDataCondition")

    private val latestNotificationAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "latestNotification")

    private val lowestPriceCentsAdapter =
        moshi.adapter<LocalizedCurrencyResponse>(
            LocalizedCurrencyResponse::class.java, emptySet(), "lowestPriceCents"
        )

    /**
     * Keys are always written in the same order as the options table, whatever order they arrived
     * in when read.
     */
    override fun toJson(writer: JsonWriter, value: ProductTemplateListsItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        sizeAdapter.toJson(writer, value.size)
        writer.name("conditionsWithItemData")
        // Nullable properties are handed to their adapters unchanged, so no null check is made
        // here.
        conditionsWithItemDataAdapter.toJson(writer, value.conditionsWithItemData)
        writer.name("profileItemData")
        profileItemDataAdapter.toJson(writer, value.profileItemData)
        writer.name("offerDataCondition")
        stringAdapter.toJson(writer, value.offerDataCondition)
        writer.name("savedCondition")
        stringAdapter.toJson(writer, value.savedCondition)
        writer.name("latestNotification")
        latestNotificationAdapter.toJson(writer, value.latestNotification)
        writer.name("lowestPriceCents")
        lowestPriceCentsAdapter.toJson(writer, value.lowestPriceCents)
        writer.endObject()
    }

    /**
     * The properties start as null so that, after the loop, null means either the key never
     * appeared or it held an allowed JSON null.
     */
    override fun fromJson(reader: JsonReader): ProductTemplateListsItemResponse {
        var size: ProductTemplateListsPTResponse.SizeResponse? = null
        var conditionsWithItemData: List<ConditionWithItemDataResponse>? = null
        var profileItemData: ProductTemplateListsItemDataResponse? = null
        var offerDataCondition: String? = null
        var savedCondition: String? = null
        var latestNotification: String? = null
        var lowestPriceCents: LocalizedCurrencyResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matching is by exact key; a duplicate key overwrites the earlier value, because each
            // branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null on a required field fails here with unexpectedNull,
                    // which differs from the missingProperty error raised when the key is absent.
                    val v = sizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                    size = v
                }
                1 -> {
                    // Optional fields store whatever the adapter returns, so JSON null and an
                    // absent key both end as null.
                    conditionsWithItemData = conditionsWithItemDataAdapter.fromJson(reader)
                }
                2 -> {
                    val v = profileItemDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profileItemData", "profileItemData", reader)
                    profileItemData = v
                }
                3 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offerDataCondition", "offerDataCondition", reader)
                    offerDataCondition = v
                }
                4 -> {
                    val v = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("savedCondition", "savedCondition", reader)
                    savedCondition = v
                }
                5 -> latestNotification = latestNotificationAdapter.fromJson(reader)
                6 -> {
                    lowestPriceCents = lowestPriceCentsAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value. For example, "extra": 1 is dropped and parsing continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so the whole object is consumed before a missing
        // required key is reported. For example, an object with only size and profileItemData
        // fails on offerDataCondition.
        if (size == null) throw Util.missingProperty("size", "size", reader)
        if (profileItemData == null) throw Util.missingProperty("profileItemData", "profileItemData", reader)
        if (offerDataCondition == null) throw Util.missingProperty("offerDataCondition", "offerDataCondition", reader)
        if (savedCondition == null) throw Util.missingProperty("savedCondition", "savedCondition", reader)

        // The non-null checks above smart-cast the required locals, so they can be passed to
        // non-nullable constructor parameters.
        return ProductTemplateListsItemResponse(
            size = size,
            conditionsWithItemData = conditionsWithItemData,
            profileItemData = profileItemData,
            offerDataCondition = offerDataCondition,
            savedCondition = savedCondition,
            latestNotification = latestNotification,
            lowestPriceCents = lowestPriceCents
        )
    }

    override fun toString(): String {
        // 54 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 32 for
        // the class name and 1 for ")".
        return StringBuilder(54).apply {
            append("GeneratedJsonAdapter(").append("ProductTemplateListsItemResponse").append(')')
        }.toString()
    }
}
