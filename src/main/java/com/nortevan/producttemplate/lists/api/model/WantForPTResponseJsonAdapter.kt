/*
 * Converts WantForPTResponse to and from JSON. Reading requires id, size and condition and fails
 * in two distinct ways: a null value fails at its key as it is read, and an absent key fails only
 * once the object is complete. productId alone is optional and uses a separate nullable string
 * adapter. size is delegated to the SizeResponse adapter, so that adapter's required
 * presentationValue check applies inside it.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WantForPTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WantForPTResponse>() {

    private val options = JsonReader.Options.of(
        "id",
        "size",
        "condition",
        "productId",
    )

    /**
     * This non-null string adapter is shared by id and condition. Its null results are caught by
     * the throw branches in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val sizeResponseAdapter: JsonAdapter<ProductTemplateListsPTResponse.SizeResponse> = moshi.adapter(
        ProductTemplateListsPTResponse.SizeResponse::class.java,
        emptySet(),
        "size",
    )

    /**
     * Its declared type allows null, so a JSON null productId is stored rather than rejected.
     */
    private val productIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productId")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("WantForPTResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): WantForPTResponse {
        var id: String? = null
        var size: ProductTemplateListsPTResponse.SizeResponse? = null
        var condition: String? = null
        var productId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> size = sizeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("size", "size", reader)
                2 -> condition = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("condition", "condition", reader)
                3 -> productId = productIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field is checked again here because a key that never appeared leaves its
        // variable null. For example, {"id":"a","condition":"new"} fails on size with a
        // missing-property error.
        return WantForPTResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            size ?: throw Util.missingProperty("size", "size", reader),
            condition ?: throw Util.missingProperty("condition", "condition", reader),
            productId,
        )
    }

    /**
     * Every field is written, including productId when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: WantForPTResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("size")
        sizeResponseAdapter.toJson(writer, value_.size)
        writer.name("condition")
        stringAdapter.toJson(writer, value_.condition)
        writer.name("productId")
        productIdAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
