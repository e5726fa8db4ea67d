/*
 * Reads and writes OwnForPTResponse as a JSON object using Moshi. It delegates each field to an
 * adapter that is fetched from the Moshi instance once, at construction. fromJson accumulates the
 * values of recognized keys into locals and ignores unknown keys. After endObject it enforces that
 * size and condition were present and non-null. The id and inStorage fields pass through as given,
 * including when they are null or missing.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OwnForPTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OwnForPTResponse>() {
    /**
     * The index of each name is the branch number that selectName produces in fromJson, for
     * example "condition" is 2, so this order and the when cases must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "size", "condition", "inStorage")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val sizeAdapter: JsonAdapter<ProductTemplateListsPTResponse.SizeResponse> =
        moshi.adapter(ProductTemplateListsPTResponse.SizeResponse::class.java, emptySet(), "size")

    private val conditionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "condition")

    private val inStorageAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inStorage")

    /**
     * The capacity of 38 is 21 characters for "GeneratedJsonAdapter(", plus 16 for
     * "OwnForPTResponse", plus 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OwnForPTResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OwnForPTResponse {
        var id: String? = null
        var size: ProductTemplateListsPTResponse.SizeResponse? = null
        var condition: String? = null
        var inStorage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key that is not in options returns -1, and both its name and its value are
            // skipped. Nested objects under unknown keys are consumed whole by skipValue.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> {
                    size = sizeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("size", "size", reader)
                }
                2 -> {
                    condition = conditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "condition", "condition", reader)
                }
                3 -> inStorage = inStorageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // size is checked before condition, so input such as {"id":"x"} reports size as the
        // missing property. An input of {"size":{...},"condition":"c"} succeeds with null id and
        // null inStorage.
        return OwnForPTResponse(
                id = id,
                size = size ?: throw Util.missingProperty("size", "size", reader),
                condition = condition ?: throw Util.missingProperty("condition", "condition",
                        reader),
                inStorage = inStorage
              )
    }

    /**
     * A null value throws instead of producing JSON null. Wrapping the adapter with nullSafe() is
     * the way to serialize a nullable OwnForPTResponse.
     */
    override fun toJson(writer: JsonWriter, value_: OwnForPTResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("condition")
        conditionAdapter.toJson(writer, value_.condition)
        writer.name("inStorage")
        inStorageAdapter.toJson(writer, value_.inStorage)
        writer.endObject()
    }
}
