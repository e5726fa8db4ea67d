/*
 * Converts SearchProductFilter to and from JSON with Moshi, using one delegate adapter per
 * property resolved from the given Moshi instance. fromJson matches keys against a fixed option
 * table and reads each value through its delegate. It records in a bit mask which defaulted list
 * properties were seen, then builds the object with the primary constructor or with the synthetic
 * defaults constructor. toJson writes all seven properties in declaration order.
 */
package com.nortevan.producttemplate.consumersearch

import com.nortevan.producttemplate.searchmetadata.FilterField
import com.nortevan.producttemplate.searchmetadata.FilterOperation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.time.LocalDateTime

internal class SearchProductFilterJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProductFilter>() {
    /**
     * Key order sets the index that selectName returns, so it must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "operation", "stringValues", "intValues", "floatValues",
            "dateValues", "sizeValues")

    private val fieldAdapter: JsonAdapter<FilterField?> = moshi.adapter(FilterField::class.java, emptySet(),
            "field")

    private val operationAdapter: JsonAdapter<FilterOperation?> =
            moshi.adapter(FilterOperation::class.java, emptySet(), "operation")

    private val stringValuesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "stringValues")

    private val intValuesAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "intValues")

    private val floatValuesAdapter: JsonAdapter<List<Float>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Float::class.javaObjectType), emptySet(), "floatValues")

    private val dateValuesAdapter: JsonAdapter<List<LocalDateTime>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LocalDateTime::class.java),
            emptySet(), "dateValues")

    private val sizeValuesAdapter: JsonAdapter<List<SearchProductFilter.SizeFilterValue>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchProductFilter.SizeFilterValue::class.java), emptySet(), "sizeValues")

    /**
     * Looked up on the first read that lacks a list key and reused after that; volatile so a
     * constructor stored by one thread is seen by others.
     */
    @Volatile
    private var constructorCache: Constructor<SearchProductFilter>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SearchProductFilter").append(')') }

    override fun fromJson(reader: JsonReader): SearchProductFilter {
        reader.beginObject()
        var field: FilterField? = null
        var operation: FilterOperation? = null
        var stringValues: List<String>? = null
        var intValues: List<Int>? = null
        var floatValues: List<Float>? = null
        var dateValues: List<LocalDateTime>? = null
        var sizeValues: List<SearchProductFilter.SizeFilterValue>? = null
        // Starts with every bit set; bit n matches constructor parameter n, and clearing it marks
        // that parameter as read. Only bits 2 to 6 are ever cleared, since field and operation
        // have no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra properties in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and a missing key both leave field null; a repeated key is read
                // again and the last value wins.
                0 -> field = fieldAdapter.fromJson(reader)
                1 -> operation = operationAdapter.fromJson(reader)
                2 -> {
                    stringValues = stringValuesAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    intValues = intValuesAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    floatValues = floatValuesAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    dateValues = dateValuesAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    sizeValues = sizeValuesAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // All optional values were present, so the primary constructor can be used directly
        if (mask0 == 0xffffff83.toInt()) {
            return SearchProductFilter(
                field = field,
                operation = operation,
                stringValues = stringValues,
                intValues = intValues,
                floatValues = floatValues,
                dateValues = dateValues,
                sizeValues = sizeValues
            )
        }
        // The defaults constructor takes the seven values, the mask and a marker, and each set bit
        // makes it use the declared default for that parameter. Example: with only field and
        // stringValues present, mask0 is -5, so the other four lists take their default null.
        val localConstructor: Constructor<SearchProductFilter> = this.constructorCache ?:
                SearchProductFilter::class.java.getDeclaredConstructor(FilterField::class.java,
                FilterOperation::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorCache = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            field,
            operation,
            stringValues,
            intValues,
            floatValues,
            dateValues,
            sizeValues,
            mask0,
            null
        )
    }

    /**
     * A null filter is rejected here; nullable values need the nullSafe wrapper that the message
     * names.
     */
    override fun toJson(writer: JsonWriter, value_: SearchProductFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written, including ones with null values; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("field")
        fieldAdapter.toJson(writer, value_.field)
        writer.name("operation")
        operationAdapter.toJson(writer, value_.operation)
        writer.name("stringValues")
        stringValuesAdapter.toJson(writer, value_.stringValues)
        writer.name("intValues")
        intValuesAdapter.toJson(writer, value_.intValues)
        writer.name("floatValues")
        floatValuesAdapter.toJson(writer, value_.floatValues)
        writer.name("dateValues")
        dateValuesAdapter.toJson(writer, value_.dateValues)
        writer.name("sizeValues")
        sizeValuesAdapter.toJson(writer, value_.sizeValues)
        writer.endObject()
    }
}
