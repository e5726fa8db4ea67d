/*
 * Reads and writes AlipayClientSecretResponse as a JSON object whose one key is required. fromJson
 * throws when the key is missing or holds an explicit null, rather than producing a response
 * without a secret.
 */
package com.nortevan.checkout.api.order.alipay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlipayClientSecretResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlipayClientSecretResponse>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("alipayClientSecret")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "alipayClientSecret",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AlipayClientSecretResponse)"

    override fun fromJson(reader: JsonReader): AlipayClientSecretResponse {
        // Stays null until the key is read, which lets the end of fromJson detect an absent key.
        var alipayClientSecret: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with a JsonDataException that names the
                    // property; if the key repeats, the last value wins.
                    alipayClientSecret = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "alipayClientSecret",
                            "alipayClientSecret",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys are skipped, so extra fields in the response do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AlipayClientSecretResponse(
            alipayClientSecret = alipayClientSecret ?: throw Util.missingProperty(
                "alipayClientSecret",
                "alipayClientSecret",
                reader,
            ),
        )
    }

    /**
     * Throws on a null value rather than writing JSON null; callers that need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AlipayClientSecretResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("alipayClientSecret")
        stringAdapter.toJson(writer, value.alipayClientSecret)

        writer.endObject()
    }
}
