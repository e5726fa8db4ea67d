/*
 * Converts GetOwnsForPTRequest to and from a JSON object. fromJson matches each key against
 * options and keeps its value in a nullable local. Unknown keys are dropped. After the object
 * closes, it requires productTemplateId and numberOfItems, while paginationToken may stay null.
 * toJson writes the three keys in declaration order, each through the adapter created for it in
 * the constructor.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOwnsForPTRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetOwnsForPTRequest>() {

    /**
     * Index order here drives the when branches: 0 productTemplateId, 1 paginationToken, 2
     * numberOfItems. Keep the two in step when adding or moving a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "paginationToken",
        "numberOfItems")

    private val productTemplateIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productTemplateId")

    private val paginationTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "paginationToken")

    /**
     * The adapter is looked up for the primitive int type, so numberOfItems is read as a JSON
     * number rather than as a nullable boxed value.
     */
    private val numberOfItemsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "numberOfItems")

    /**
     * The capacity of 41 is the exact length: 21 for the prefix, 19 for "GetOwnsForPTRequest" and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetOwnsForPTRequest").append(')') }

    override fun fromJson(reader: JsonReader): GetOwnsForPTRequest {
        var productTemplateId: String? = null
        var paginationToken: String? = null
        var numberOfItems: Int? = null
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
                // An explicit null for numberOfItems aborts here through unexpectedNull, naming
                // both the property and the JSON key.
                2 -> numberOfItems = numberOfItemsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("numberOfItems", "numberOfItems", reader)
            }
        }
        reader.endObject()
        // For {"productTemplateId":"p"}, paginationToken stays null, but the missing numberOfItems
        // throws missingProperty, so no object is built.
        return GetOwnsForPTRequest(
            productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId",
                "productTemplateId", reader),
            paginationToken = paginationToken,
            numberOfItems = numberOfItems ?: throw Util.missingProperty("numberOfItems", "numberOfItems",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetOwnsForPTRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTemplateId")
        this.productTemplateIdAdapter.toJson(writer, value_.productTemplateId)
        writer.name("paginationToken")
        this.paginationTokenAdapter.toJson(writer, value_.paginationToken)
        writer.name("numberOfItems")
        // numberOfItems is written last, after paginationToken, which keeps the output key order
        // equal to the options order.
        this.numberOfItemsAdapter.toJson(writer, value_.numberOfItems)
        writer.endObject()
    }
}
