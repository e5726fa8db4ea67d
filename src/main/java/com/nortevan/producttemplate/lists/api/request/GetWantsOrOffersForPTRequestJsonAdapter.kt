/*
 * Converts GetWantsOrOffersForPTRequest to and from a JSON object. fromJson scans the keys once
 * and stores each value in a nullable local. It then builds the object only if productTemplateId,
 * numberOfItems and countryCode are all present; paginationToken is the only optional key. toJson
 * writes all four keys in the same order as options. The required string fields share
 * productTemplateIdAdapter, the optional token uses paginationTokenAdapter, and the count uses the
 * primitive int adapter.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWantsOrOffersForPTRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetWantsOrOffersForPTRequest>() {
    /**
     * Four names map to branch indexes 0 to 3 in fromJson. countryCode is index 3, so appending a
     * new key means adding branch 4, not renumbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "paginationToken",
        "numberOfItems", "countryCode")

    private val productTemplateIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productTemplateId")

    private val paginationTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "paginationToken")

    private val numberOfItemsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "numberOfItems")

    /**
     * The capacity of 50 is the exact length: 21 for the prefix, 28 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetWantsOrOffersForPTRequest").append(')') }

    override fun fromJson(reader: JsonReader): GetWantsOrOffersForPTRequest {
        var productTemplateId: String? = null
        var paginationToken: String? = null
        var numberOfItems: Int? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productTemplateId = productTemplateIdAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productTemplateId", "productTemplateId", reader)
                1 -> paginationToken = paginationTokenAdapter.fromJson(reader)
                2 -> numberOfItems = numberOfItemsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("numberOfItems", "numberOfItems", reader)
                // countryCode is read with the same non-null String adapter as productTemplateId.
                // A JSON null here therefore throws unexpectedNull for countryCode at once.
                3 -> countryCode = productTemplateIdAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("countryCode", "countryCode", reader)
            }
        }
        reader.endObject()
        // Missing-key checks run in constructor argument order, so an object lacking both
        // numberOfItems and countryCode reports numberOfItems first.
        return GetWantsOrOffersForPTRequest(
            productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId",
                "productTemplateId", reader),
            paginationToken = paginationToken,
            numberOfItems = numberOfItems ?: throw Util.missingProperty("numberOfItems", "numberOfItems",
                reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetWantsOrOffersForPTRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTemplateId")
        this.productTemplateIdAdapter.toJson(writer, value_.productTemplateId)
        writer.name("paginationToken")
        this.paginationTokenAdapter.toJson(writer, value_.paginationToken)
        writer.name("numberOfItems")
        this.numberOfItemsAdapter.toJson(writer, value_.numberOfItems)
        writer.name("countryCode")
        // countryCode is written through productTemplateIdAdapter, mirroring how it is read in
        // fromJson.
        this.productTemplateIdAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
