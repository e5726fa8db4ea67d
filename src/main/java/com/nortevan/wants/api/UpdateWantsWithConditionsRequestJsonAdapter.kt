/*
 * Reads and writes UpdateWantsWithConditionsRequest as a JSON object with the keys
 * productTemplateId, sizesAndConditions and lastSeenPriceCents. A delegate adapter for each field
 * is built once from the Moshi instance, including one for the SizeAndConditions element type,
 * which Moshi resolves on its own. Writing emits all three keys in a fixed order. Reading
 * tolerates any key order and unknown keys, and it requires all three keys to be present and
 * non-null.
 */
package com.nortevan.wants.api

import com.nortevan.wants.api.model.SizeAndConditions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateWantsWithConditionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateWantsWithConditionsRequest>() {
    /**
     * selectName returns a key's position in this list, and that position drives the 0, 1 and 2
     * branches below. Reordering the list without changing the branches would send values to the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productTemplateId", "sizesAndConditions", "lastSeenPriceCents")

    private val productTemplateIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "productTemplateId")

    private val sizesAndConditionsAdapter: JsonAdapter<List<SizeAndConditions>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SizeAndConditions::class.java
            ),
            emptySet(),
            "sizesAndConditions"
        )

    /**
     * Int::class.javaObjectType gives a boxed Integer element type, which matches the List<Int>
     * property, since a list holds boxed values.
     */
    private val lastSeenPriceCentsAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "lastSeenPriceCents"
        )

    /**
     * A null request is refused outright rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateWantsWithConditionsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTemplateId")
        productTemplateIdAdapter.toJson(writer, value.productTemplateId)
        writer.name("sizesAndConditions")
        sizesAndConditionsAdapter.toJson(writer, value.sizesAndConditions)
        writer.name("lastSeenPriceCents")
        lastSeenPriceCentsAdapter.toJson(writer, value.lastSeenPriceCents)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UpdateWantsWithConditionsRequest {
        var productTemplateId: Long? = null
        var sizesAndConditions: List<SizeAndConditions>? = null
        var lastSeenPriceCents: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and if a key appears twice the later value replaces
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    productTemplateId = productTemplateIdAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("productTemplateId", "productTemplateId", reader)
                }

                1 -> sizesAndConditions =
                    sizesAndConditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sizesAndConditions",
                        "sizesAndConditions",
                        reader
                    )

                2 -> lastSeenPriceCents =
                    lastSeenPriceCentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastSeenPriceCents",
                        "lastSeenPriceCents",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject. A body such as
        // {"productTemplateId":7,"sizesAndConditions":[]} is therefore read to the end and then
        // fails on lastSeenPriceCents, while the empty list itself is accepted.
        return UpdateWantsWithConditionsRequest(
            productTemplateId = productTemplateId ?: throw Util.missingProperty(
                "productTemplateId",
                "productTemplateId",
                reader
            ),
            sizesAndConditions = sizesAndConditions ?: throw Util.missingProperty(
                "sizesAndConditions",
                "sizesAndConditions",
                reader
            ),
            lastSeenPriceCents = lastSeenPriceCents ?: throw Util.missingProperty(
                "lastSeenPriceCents",
                "lastSeenPriceCents",
                reader
            )
        )
    }

    /**
     * The capacity 54 is exactly the length of the produced string.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateWantsWithConditionsRequest").append(')')
    }
}
