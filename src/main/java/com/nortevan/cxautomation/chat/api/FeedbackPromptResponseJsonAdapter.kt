/*
 * Turns JSON objects into FeedbackPromptResponse and back by matching six fixed key names.
 * fromJson accepts the keys in any order and records in mask0 which ones it saw. If all six
 * appeared it calls the plain constructor; otherwise it uses the Kotlin defaults constructor,
 * cached in constructorRef. toJson writes all six keys in declaration order.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackPromptResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedbackPromptResponse>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so this order
     * must match the when branches and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sellerRatingNeeded", "orderNumber",
        "productTemplatePictureUrl", "startingStepName", "header", "body")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "sellerRatingNeeded")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "orderNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "productTemplatePictureUrl")

    /**
     * Looked up by reflection the first time an object lacks some keys, then reused; volatile so
     * other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackPromptResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackPromptResponse)"

    override fun fromJson(reader: JsonReader): FeedbackPromptResponse {
        var sellerRatingNeeded: Boolean? = false
        var orderNumber: Int? = null
        var productTemplatePictureUrl: String? = null
        var startingStepName: String? = null
        var header: String? = null
        var body: String? = null
        // All bits start set, and reading the key at index n clears bit 2^n, so a bit still set
        // later means that parameter takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null Boolean throws instead of falling
                    // back to the default false.
                    sellerRatingNeeded = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sellerRatingNeeded", "sellerRatingNeeded", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    orderNumber = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    productTemplatePictureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    startingStepName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was present; e.g. a body with
        // only orderNumber gives -1 and not 2 = -3, which takes the constructor path.
        if (mask0 == -64) {
            // The !! cannot fail here, because bit 0 is cleared only after branch 0 stored a
            // non-null value.
            return FeedbackPromptResponse(sellerRatingNeeded!!, orderNumber,
                    productTemplatePictureUrl, startingStepName, header, body)
        } else {
            val localConstructor: Constructor<FeedbackPromptResponse> =
                    constructorRef ?: FeedbackPromptResponse::class.java.getDeclaredConstructor(Boolean::class.java,
                            Int::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // Set bits in the mask tell the defaults constructor which arguments to replace with
            // their declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                sellerRatingNeeded, orderNumber, productTemplatePictureUrl, startingStepName,
                header, body, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackPromptResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to the nested adapters; whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sellerRatingNeeded")
        booleanAdapter.toJson(writer, value.sellerRatingNeeded)
        writer.name("orderNumber")
        intAdapter.toJson(writer, value.orderNumber)
        writer.name("productTemplatePictureUrl")
        nullableStringAdapter.toJson(writer, value.productTemplatePictureUrl)
        writer.name("startingStepName")
        nullableStringAdapter.toJson(writer, value.startingStepName)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
