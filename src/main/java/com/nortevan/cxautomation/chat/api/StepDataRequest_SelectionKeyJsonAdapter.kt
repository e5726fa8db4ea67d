/*
 * Converts StepDataRequest.SelectionKey to and from a JSON object with keys step_name and
 * selections, using String and List<String> adapters taken from the Moshi instance passed in.
 * fromJson fills locals and records in an int mask whether selections was seen. It then calls the
 * constructor directly or, when selections is absent, calls Kotlin's synthetic defaults
 * constructor by reflection, caching it in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepDataRequest_SelectionKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepDataRequest.SelectionKey>() {
    /**
     * The position of each name here is what selectName returns, so the when branches 0 and 1 must
     * follow this order.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("step_name", "selections")

    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "stepName")

    private val `listOfStringAdapter`: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "selections")

    /**
     * Set on the first reflective build and reused after that; Volatile makes the stored value
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<StepDataRequest.SelectionKey>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("StepDataRequest.SelectionKey").append(')')
        }

    override fun fromJson(reader: JsonReader): StepDataRequest.SelectionKey {
        var stepName: String? = null
        var selections: List<String>? = null
        // All bits start set. Bit 1 is cleared once selections is read; stepName has no bit and is
        // instead checked for presence at the end.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stepName = stringAdapter.fromJson(reader)
                    if (stepName == null) {
                        throw Util.unexpectedNull("stepName", "step_name", reader)
                    }
                }
                1 -> {
                    selections = listOfStringAdapter.fromJson(reader)
                    if (selections == null) {
                        throw Util.unexpectedNull("selections", "selections", reader)
                    }
                    // Clears bit 1, turning -1 into 0xfffffffd; a repeated key overwrites the
                    // value and leaves the same mask.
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
        // For {"step_name":"a","selections":["x"]} the mask is 0xfffffffd and the plain
        // constructor runs. For {"step_name":"a"} it stays -1, so bit 1 is passed set and the
        // constructor supplies the default for selections.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StepDataRequest.SelectionKey(
                stepName = stepName ?: throw Util.missingProperty("stepName", "step_name", reader),
                selections = selections as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StepDataRequest.SelectionKey> =
                this.constructorRef ?:
                        StepDataRequest.SelectionKey::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            return localConstructor.newInstance(
                stepName ?: throw Util.missingProperty("stepName", "step_name", reader),
                selections,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of producing JSON null; otherwise both keys are always written,
     * step_name first.
     */
    override fun toJson(writer: JsonWriter, value_: StepDataRequest.SelectionKey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step_name")
        stringAdapter.toJson(writer, value_.stepName)
        writer.name("selections")
        listOfStringAdapter.toJson(writer, value_.selections)
        writer.endObject()
    }
}
