/*
 * Converts UpdateUserOwnsRequest to and from JSON under its property names productTemplateId and
 * counts. The counts list goes to whatever adapter the Moshi instance supplies for OwnSizeRequest
 * lists. Reading collects both values while the object is open, skips unknown keys, and fails if
 * either value is null or absent. Writing emits both keys in a fixed order.
 */
package com.nortevan.producttemplate.api.owns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateUserOwnsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserOwnsRequest>() {
    /**
     * Key order defines the indices 0 and 1 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "counts")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "productTemplateId")

    private val listAdapter: JsonAdapter<List<UpdateUserOwnsRequest.OwnSizeRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        UpdateUserOwnsRequest.OwnSizeRequest::class.java), emptySet(), "counts")

    override fun fromJson(reader: JsonReader): UpdateUserOwnsRequest {
        var productTemplateId: Long? = null
        var counts: List<UpdateUserOwnsRequest.OwnSizeRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull, naming the key, whereas
                // a key that never appears is caught after endObject.
                0 -> productTemplateId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productTemplateId", "productTemplateId", reader)
                1 -> counts = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("counts", "counts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object lacking both keys reports
        // productTemplateId first; an empty counts array passes.
        return UpdateUserOwnsRequest(
            productTemplateId = productTemplateId ?: throw
                    Util.missingProperty("productTemplateId", "productTemplateId", reader),
            counts = counts ?: throw Util.missingProperty("counts", "counts", reader)
        )
    }

    /**
     * A null request is rejected instead of being written as JSON null; callers that need null
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpdateUserOwnsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTemplateId")
        longAdapter.toJson(writer, value_.productTemplateId)
        writer.name("counts")
        listAdapter.toJson(writer, value_.counts)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UpdateUserOwnsRequest").append(')')
    }
}
