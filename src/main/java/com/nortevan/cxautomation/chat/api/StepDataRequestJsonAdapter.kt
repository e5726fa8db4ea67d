/*
 * Converts StepDataRequest to and from a JSON object with the keys orderNumber, stepName and
 * selectionKeys, and hands the list to Moshi's List<SelectionKey> adapter. fromJson clears one
 * mask bit for each key it reads. It uses the plain constructor only when all three keys were
 * present; otherwise it uses the cached defaults constructor.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StepDataRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "stepName", "selectionKeys")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "orderNumber")

    /**
     * Built from a parameterized List<SelectionKey> type, so each element is read and written by
     * whatever adapter Moshi resolves for SelectionKey.
     */
    private val listOfSelectionKeyAdapter: JsonAdapter<List<StepDataRequest.SelectionKey>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StepDataRequest.SelectionKey::class.java), emptySet(), "selectionKeys")

    @Volatile
    private var constructorRef: Constructor<StepDataRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StepDataRequest)"

    override fun fromJson(reader: JsonReader): StepDataRequest {
        var orderNumber: String? = null
        var stepName: String? = null
        var selectionKeys: List<StepDataRequest.SelectionKey>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    stepName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A missing selectionKeys key leaves the empty-list default, but an explicit
                    // null throws, because the property is non-null.
                    selectionKeys = listOfSelectionKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectionKeys", "selectionKeys", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // With all three keys read, selectionKeys was set by branch 2, which never stores null, so
        // the !! holds.
        if (mask0 == -8) {
            return StepDataRequest(orderNumber, stepName, selectionKeys!!)
        } else {
            val localConstructor: Constructor<StepDataRequest> =
                    constructorRef ?: StepDataRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // Missing keys leave their bits set; e.g. with only stepName present the mask is -3,
            // so orderNumber becomes null and selectionKeys an empty list.
            return localConstructor.newInstance(orderNumber, stepName, selectionKeys, mask0, null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: StepDataRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("stepName")
        nullableStringAdapter.toJson(writer, value.stepName)
        writer.name("selectionKeys")
        // The list is always written, as an empty array when the default was used.
        listOfSelectionKeyAdapter.toJson(writer, value.selectionKeys)
        writer.endObject()
    }
}
