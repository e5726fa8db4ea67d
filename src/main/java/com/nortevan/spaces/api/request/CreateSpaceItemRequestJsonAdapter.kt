/*
 * Converts CreateSpaceItemRequest to and from JSON with Moshi, using one field adapter per
 * property, each fetched once from the Moshi instance when the adapter is built. fromJson reads
 * keys in any order, skips unknown ones, and records in a bitmask which optional keys appeared.
 * That mask decides whether the primary constructor or Kotlin's default-argument constructor
 * builds the result. toJson writes all four keys in a fixed order.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Placement
import com.nortevan.spaces.api.model.Text
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport"
)
public class CreateSpaceItemRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSpaceItemRequest>() {
    /**
     * Key order fixes the indices selectName returns in fromJson (0 spaceId, 1 placement, 2
     * productTemplateSpaceItemRequest, 3 text), so reordering it means reordering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spaceId", "placement",
            "productTemplateSpaceItemRequest", "text")

    private val spaceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "spaceId")

    private val placementAdapter: JsonAdapter<Placement> = moshi.adapter(Placement::class.java,
            emptySet(), "placement")

    private val productTemplateSpaceItemRequestAdapter: JsonAdapter<ProductTemplateSpaceItemRequest?>
            = moshi.adapter(ProductTemplateSpaceItemRequest::class.java, emptySet(),
            "productTemplateSpaceItemRequest")

    private val textAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(),
            "text")

    @Volatile
    private var constructorRef: Constructor<CreateSpaceItemRequest>? = null

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateSpaceItemRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateSpaceItemRequest {
        var spaceId: String? = null
        var placement: Placement? = null
        var productTemplateSpaceItemRequest: ProductTemplateSpaceItemRequest? = null
        var text: Text? = null
        // All bits start set. Bit 2 is cleared when productTemplateSpaceItemRequest is read, and
        // bit 3 when text is read, even if its JSON value is null. A bit left set makes the
        // default-argument constructor use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once; an absent required key is only reported after
                // endObject, by missingProperty.
                0 -> spaceId = spaceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceId",
                        "spaceId", reader)
                1 -> placement = placementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "placement", "placement", reader)
                2 -> {
                    productTemplateSpaceItemRequest =
                            productTemplateSpaceItemRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    text = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is every bit except 2 and 3, so this branch runs only when both optional keys
        // were present. Example: JSON with text but without productTemplateSpaceItemRequest leaves
        // mask0 at 0xfffffff7, so the else branch runs.
        return if (mask0 == 0xfffffff3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CreateSpaceItemRequest(
                spaceId = spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                placement = placement ?: throw Util.missingProperty("placement", "placement",
                        reader),
                productTemplateSpaceItemRequest = productTemplateSpaceItemRequest,
                text = text
            )
        } else {
            // The synthetic constructor takes the four fields, the int mask and a marker. With
            // mask 0xfffffff7, set bit 2 makes Kotlin substitute the default null for
            // productTemplateSpaceItemRequest; the trailing null fills the marker slot.
            val localConstructor: Constructor<CreateSpaceItemRequest> = this.constructorRef ?:
                    CreateSpaceItemRequest::class.java.getDeclaredConstructor(String::class.java,
                    Placement::class.java, ProductTemplateSpaceItemRequest::class.java,
                    Text::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                placement ?: throw Util.missingProperty("placement", "placement", reader),
                productTemplateSpaceItemRequest,
                text,
                mask0,
                null
            )
        }
    }

    /**
     * Optional fields are handed to their adapters even when null.
     */
    public override fun toJson(writer: JsonWriter, value_: CreateSpaceItemRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceId")
        spaceIdAdapter.toJson(writer, value_.spaceId)
        writer.name("placement")
        placementAdapter.toJson(writer, value_.placement)
        writer.name("productTemplateSpaceItemRequest")
        productTemplateSpaceItemRequestAdapter.toJson(writer,
                value_.productTemplateSpaceItemRequest)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
