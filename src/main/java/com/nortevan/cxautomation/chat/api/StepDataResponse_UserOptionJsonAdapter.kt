/*
 * Reads and writes StepDataResponse.UserOption as a JSON object with keys key and description,
 * both handled by one String adapter. fromJson skips unknown keys and rejects null for either
 * known key. It clears mask bit 0 for key and bit 1 for description. With both present it calls
 * the constructor directly. Otherwise it hands the mask to Kotlin's synthetic defaults
 * constructor, looked up by reflection once and cached in constructorRef, so an absent field takes
 * its default.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepDataResponse_UserOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepDataResponse.UserOption>() {
    /**
     * The order fixes the branch indices: 0 for key, 1 for description.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("key", "description")

    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * Filled on the first object that lacks a field and reused after that; Volatile lets other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StepDataResponse.UserOption>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("StepDataResponse.UserOption").append(')') }

    override fun fromJson(reader: JsonReader): StepDataResponse.UserOption {
        var key: String? = null
        var description: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc. For {"key":"a"} only bit 0 is cleared, leaving
        // 0xfffffffe, so the reflective path runs and description takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StepDataResponse.UserOption(
                key = key as String,
                description = description as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StepDataResponse.UserOption> =
                this.constructorRef ?:
                        StepDataResponse.UserOption::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                key,
                description,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws; otherwise both keys are always written, key first.
     */
    override fun toJson(writer: JsonWriter, value_: StepDataResponse.UserOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
