/*
 * Reads and writes a size entry made of two optional numeric sizes and a required display string.
 * fromJson throws when presentationValue is present but null, or when it is absent once the whole
 * object has been read. The two floats may be missing or null. Each element of the size list in
 * ProductTemplateListsPTResponse and the size of a WantForPTResponse go through this adapter.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductTemplateListsPTResponse_SizeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductTemplateListsPTResponse.SizeResponse>() {

    private val options = JsonReader.Options.of(
        "size",
        "sizeUs",
        "presentationValue",
    )

    /**
     * The boxed Float type lets a JSON null decode to null. This adapter is shared by size and
     * sizeUs.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "size")

    /**
     * Although typed as non-null, the built-in string adapter still returns null for a JSON null,
     * which is why the read path checks its result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "presentationValue")

    override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(").append("ProductTemplateListsPTResponse.SizeResponse").append(')')
        }

    /**
     * Both floats stay null if their keys are missing, while presentationValue must end up
     * non-null or construction below throws a missing-property error.
     */
    override fun fromJson(reader: JsonReader): ProductTemplateListsPTResponse.SizeResponse {
        var size: Float? = null
        var sizeUs: Float? = null
        var presentationValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> size = floatAdapter.fromJson(reader)
                1 -> sizeUs = floatAdapter.fromJson(reader)
                // A value that is present but null fails right here, naming the field and the
                // reader path. An absent key is only caught after endObject.
                2 -> presentationValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("presentationValue", "presentationValue", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductTemplateListsPTResponse.SizeResponse(
            size,
            sizeUs,
            presentationValue ?: throw Util.missingProperty("presentationValue", "presentationValue", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductTemplateListsPTResponse.SizeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("size")
        floatAdapter.toJson(writer, value_.size)
        writer.name("sizeUs")
        floatAdapter.toJson(writer, value_.sizeUs)
        writer.name("presentationValue")
        stringAdapter.toJson(writer, value_.presentationValue)
        writer.endObject()
    }
}
