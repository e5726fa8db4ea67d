/*
 * Converts GetListingHistogramRequest to and from JSON through Moshi's streaming reader and
 * writer. fromJson walks the object key by key and matches each name against the options table by
 * index. It hands each value to a delegate adapter built once in the constructor. Values collect
 * in nullable locals, so required keys that never appeared can be reported after the object
 * closes. toJson writes the same four keys in a fixed order with the same delegates.
 */
package com.nortevan.producttemplate.api.consumergraph

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class GetListingHistogramRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetListingHistogramRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is slug, 1 is sizeUs, 2 is
     * productCondition and 3 is countryCode. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug",
        "sizeUs",
        "productCondition",
        "countryCode",
    )

    /**
     * Shared by slug and countryCode, since both are non-null strings.
     */
    private val slugAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "slug",
    )

    /**
     * javaObjectType asks for the boxed java.lang.Float, so a JSON null reads back as null and
     * sizeUs can stay unset.
     */
    private val sizeUsAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(),
        "sizeUs",
    )

    private val productConditionAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "productCondition",
    )

    override fun fromJson(reader: JsonReader): GetListingHistogramRequest {
        // Locals start null, so after the loop a null means the key never appeared. A repeated key
        // overwrites the earlier value, so the last occurrence wins.
        var slug: String? = null
        var sizeUs: Float? = null
        var productCondition: Int? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, name and value, so extra fields do not
                    // break parsing. For example, an extra key x with value 1 is simply dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here. This is kept separate from
                // the key being absent, which fails at construction below.
                0 -> slug = slugAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("slug", "slug", reader)
                1 -> sizeUs = sizeUsAdapter.fromJson(reader)
                2 -> productCondition = productConditionAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("productCondition", "productCondition", reader)
                3 -> countryCode = slugAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("countryCode", "countryCode", reader)
            }
        }
        reader.endObject()
        // A required key that was never seen throws missingProperty. Only sizeUs may be absent,
        // and it then stays null.
        return GetListingHistogramRequest(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            sizeUs = sizeUs,
            productCondition = productCondition ?: throw Util.missingProperty("productCondition",
                    "productCondition", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                    reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetListingHistogramRequest?) {
        // Writing a null request throws, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value_.slug)
        // The sizeUs key is always handed to the writer, even when its value is null. Whether the
        // null appears in the output depends on the writer's serializeNulls setting.
        writer.name("sizeUs")
        sizeUsAdapter.toJson(writer, value_.sizeUs)
        writer.name("productCondition")
        productConditionAdapter.toJson(writer, value_.productCondition)
        writer.name("countryCode")
        slugAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }

    /**
     * 48 is only the builder's starting capacity. The result is the fixed label
     * GeneratedJsonAdapter(GetListingHistogramRequest).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetListingHistogramRequest").append(')')
    }
}
