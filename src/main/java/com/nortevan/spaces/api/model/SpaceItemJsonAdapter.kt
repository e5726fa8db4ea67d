/*
 * Converts SpaceItem to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed option list and hands values to per-type adapters. It rejects a null or missing id,
 * spaceId or placement, and records in a bit mask which of productTemplate and text appeared. The
 * item is then built either with the plain constructor or with a reflectively found one that
 * receives the mask. toJson writes the five keys in a fixed order.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpaceItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpaceItem>() {
    /**
     * Indexes 0 to 4 follow this key order and select the branches in fromJson, so reordering the
     * names reroutes keys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "spaceId", "placement", "productTemplate", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val placementAdapter: JsonAdapter<Placement> = moshi.adapter(Placement::class.java, emptySet(), "placement")
    /**
     * These two adapters are typed nullable because JSON null is accepted for these properties
     * rather than rejected.
     */
    private val productTemplateAdapter: JsonAdapter<ProductTemplate?> = moshi.adapter(ProductTemplate::class.java, emptySet(), "productTemplate")
    private val textAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(), "text")

    /**
     * Set on the first use of the mask path and reused after that. Volatile makes a stored
     * constructor visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SpaceItem>? = null

    override fun fromJson(reader: JsonReader): SpaceItem {
        reader.beginObject()
        var id: String? = null
        var spaceId: String? = null
        var placement: Placement? = null
        var productTemplate: ProductTemplate? = null
        var text: Text? = null
        // Starts with every bit set. A present key clears its bit, bit 3 for productTemplate and
        // bit 4 for text, even when its value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }
                1 -> {
                    spaceId =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "spaceId",
                            "spaceId",
                            reader,
                        )
                }
                2 -> {
                    placement =
                        placementAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "placement",
                            "placement",
                            reader,
                        )
                }
                3 -> {
                    productTemplate = productTemplateAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    text = textAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, so this branch runs only when both optional
        // keys appeared. For example, a payload with only productTemplate leaves 0xFFFFFFF7 and
        // takes the else branch.
        return if (mask == 0xFFFFFFE7.toInt()) {
            SpaceItem(
                id =
                    id ?: throw Util.missingProperty("id", "id", reader),
                spaceId =
                    spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                placement =
                    placement ?: throw Util.missingProperty("placement", "placement", reader),
                productTemplate = productTemplate,
                text = text,
            )
        } else {
            // Kotlin's default-argument constructor takes the mask plus a marker, and parameters
            // whose bit is still set get their declared defaults.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<SpaceItem> =
                this.cachedConstructor ?: SpaceItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Placement::class.java,
                    ProductTemplate::class.java,
                    Text::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            // The required checks repeat here, so a missing id fails the same way on both paths.
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                placement ?: throw Util.missingProperty("placement", "placement", reader),
                productTemplate,
                text,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpaceItem?,
    ) {
        // The check runs before beginObject, so a rejected value leaves no partial object in the
        // output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("spaceId")
        stringAdapter.toJson(writer, value_.spaceId)
        writer.name("placement")
        placementAdapter.toJson(writer, value_.placement)
        // Null productTemplate or text is still passed to the writer, and the writer's
        // serializeNulls setting decides whether the key appears.
        writer.name("productTemplate")
        productTemplateAdapter.toJson(writer, value_.productTemplate)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("SpaceItem").append(')')
        }
}
