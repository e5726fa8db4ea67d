/*
 * Converts ReadNotificationsResponse to and from a JSON object that holds one boolean under
 * success. fromJson scans the names, decodes success with a primitive boolean delegate and skips
 * anything else. Once the object closes, it requires that the key was seen. toJson forwards to
 * writeValue, which writes exactly that one key for any non-null value.
 */
package com.nortevan.producttemplate.lists.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReadNotificationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadNotificationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    /**
     * The primitive boolean type is requested so the delegate reads a plain JSON true or false.
     */
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(),
        "success",
    )

    override fun toJson(writer: JsonWriter, value: ReadNotificationsResponse?) {
        writeValue(writer, value)
    }

    override fun fromJson(reader: JsonReader): ReadNotificationsResponse {
        reader.beginObject()

        var success: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails right away through unexpectedNull, which names the
                    // property and the reader path, instead of leaving success unset.
                    success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                -1 -> { // unknown name
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // A null success at this point means the key never appeared, as in input {} or
        // {"other":1}, and missingProperty is thrown.
        return ReadNotificationsResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
        )
    }

    fun writeValue(writer: JsonWriter, value: ReadNotificationsResponse?) {
        // Null is refused here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    /**
     * The capacity 47 is 21 characters of prefix, 25 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("ReadNotificationsResponse")
        append(')')
    }
}
