/*
 * Maps StepDataResponse to and from a JSON object whose keys match the property names. fromJson
 * accepts keys in any order and skips unknown ones. It rejects null for highlightFaqs, botLines
 * and userOptions, and clears one mask bit for each property it sees. When all eight are present
 * it calls the constructor directly. Otherwise it passes the values and the mask to Kotlin's
 * synthetic defaults constructor, which is looked up by reflection once and kept in
 * constructorRef, so the constructor's own defaults fill the gaps. toJson writes all eight keys in
 * declaration order.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepDataResponse>() {
    /**
     * A name's position here is both its branch index in fromJson and the mask0 bit that property
     * clears.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("orderNumber", "refreshOrder",
        "highlightFaqs", "botLines", "userResponseType", "nextStep", "userOptions",
        "ratingTitle")

    /**
     * Uses the boxed Int type, so JSON null is accepted and orderNumber can stay null.
     */
    private val `intAdapter`: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "orderNumber")

    private val `booleanAdapter`: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "refreshOrder")

    /**
     * A primitive boolean adapter for the non-null highlightFaqs, separate from booleanAdapter,
     * which serves the nullable refreshOrder.
     */
    private val `booleanAdapter_`: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "highlightFaqs")

    private val `listOfStringAdapter`: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "botLines")

    /**
     * A single nullable adapter serves userResponseType, nextStep and ratingTitle, since all three
     * are String?.
     */
    private val `nullableStringAdapter`: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userResponseType")

    private val `listOfUserOptionAdapter`: JsonAdapter<List<StepDataResponse.UserOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        StepDataResponse.UserOption::class.java), emptySet(), "userOptions")

    @Volatile
    private var constructorRef: Constructor<StepDataResponse>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("StepDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): StepDataResponse {
        var orderNumber: Int? = null
        var refreshOrder: Boolean? = null
        // Starts as false rather than null, so an absent key passes false to the reflective
        // constructor. Bit 2 stays set in that case, so the constructor's own default decides the
        // value.
        var highlightFaqs: Boolean? = false
        var botLines: List<String>? = null
        var userResponseType: String? = null
        var nextStep: String? = null
        var userOptions: List<StepDataResponse.UserOption>? = null
        var ratingTitle: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderNumber = intAdapter.fromJson(reader)
                    // Nullable fields clear their bit even when the JSON value is null, so an
                    // explicit null replaces the default instead of counting as missing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    refreshOrder = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    highlightFaqs = booleanAdapter_.fromJson(reader)
                    if (highlightFaqs == null) {
                        throw Util.unexpectedNull("highlightFaqs", "highlightFaqs", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    botLines = listOfStringAdapter.fromJson(reader)
                    if (botLines == null) {
                        throw Util.unexpectedNull("botLines", "botLines", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userResponseType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nextStep = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userOptions = listOfUserOptionAdapter.fromJson(reader)
                    if (userOptions == null) {
                        throw Util.unexpectedNull("userOptions", "userOptions", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    ratingTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 were all cleared. For {"botLines":["hi"],"nextStep":"s2"},
        // clearing bits 3 and 5 leaves 0xffffffd7. The reflective path then runs, and
        // highlightFaqs, userOptions and the other absent fields take their defaults.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StepDataResponse(
                orderNumber = orderNumber,
                refreshOrder = refreshOrder,
                highlightFaqs = highlightFaqs!!,
                botLines = botLines as List<String>,
                userResponseType = userResponseType,
                nextStep = nextStep,
                userOptions = userOptions as List<StepDataResponse.UserOption>,
                ratingTitle = ratingTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StepDataResponse> =
                this.constructorRef ?:
                        StepDataResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    List::class.java, String::class.java, String::class.java, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter types in the lookup above must match the constructor exactly: boxed
            // Int and Boolean for the nullable values, primitive boolean for highlightFaqs, then
            // the int mask and the marker. Otherwise getDeclaredConstructor throws, so any change
            // to the properties needs the same change there.
            return localConstructor.newInstance(
                orderNumber,
                refreshOrder,
                highlightFaqs,
                botLines,
                userResponseType,
                nextStep,
                userOptions,
                ratingTitle,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of producing JSON null. Nullable properties are still written by
     * name, and whether their nulls appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: StepDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        intAdapter.toJson(writer, value_.orderNumber)
        writer.name("refreshOrder")
        booleanAdapter.toJson(writer, value_.refreshOrder)
        writer.name("highlightFaqs")
        booleanAdapter_.toJson(writer, value_.highlightFaqs)
        writer.name("botLines")
        listOfStringAdapter.toJson(writer, value_.botLines)
        writer.name("userResponseType")
        nullableStringAdapter.toJson(writer, value_.userResponseType)
        writer.name("nextStep")
        nullableStringAdapter.toJson(writer, value_.nextStep)
        writer.name("userOptions")
        listOfUserOptionAdapter.toJson(writer, value_.userOptions)
        writer.name("ratingTitle")
        nullableStringAdapter.toJson(writer, value_.ratingTitle)
        writer.endObject()
    }
}
