/*
 * Converts SearchConfig to and from JSON with Moshi. When reading, each key is matched against a
 * fixed name table and its value is decoded through one of three delegate adapters. An int mask
 * records which optional properties appeared. That mask picks either the plain constructor or a
 * cached reflective one that fills in defaults. When writing, all eight properties are emitted in
 * table order.
 */
package com.nortevan.producttemplate.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SearchConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SearchConfig>() {
    /**
     * Index positions here are what selectName returns, so this order must stay in step with the
     * when branches in fromJson, where 0 is type and 7 is subCollectionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type", "query", "filterKey", "filterValue", "collectionId",
            "options", "ruleId", "subCollectionId")

    private val typeAdapter: JsonAdapter<SearchConfig.SearchConfigType> =
            moshi.adapter(SearchConfig.SearchConfigType::class.java, emptySet(), "type")

    /**
     * Shared by the six non-null string properties. JSON nulls for them are rejected by the
     * unexpectedNull checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "query")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ruleId")

    /**
     * Set on the first read that lacks an optional key. Volatile, so other threads see it, and a
     * concurrent first lookup just finds the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<SearchConfig>? = null

    override fun fromJson(reader: JsonReader): SearchConfig {
        // All bits start set. Bits 1 to 7 stand for query through subCollectionId, and each is
        // cleared when its key is read, while bit 0 and the higher bits stay set.
        var mask = -1
        var type: SearchConfig.SearchConfigType? = null
        var query: String? = null
        var filterKey: String? = null
        var filterValue: String? = null
        var collectionId: String? = null
        var options_: String? = null
        var ruleId: String? = null
        var subCollectionId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    query = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    filterKey = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterKey", "filterKey", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    filterValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterValue", "filterValue", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    collectionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionId", "collectionId", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    options_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the constructor default.
                    ruleId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    subCollectionId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }

        reader.endObject()

        // Equals -1 with bits 1 to 7 cleared, meaning every optional key was present. A payload
        // with only type and query leaves mask at 0xfffffffd and takes the reflective path below.
        if (mask == 0xffffff01.toInt()) {
            if (type == null) throw Util.missingProperty("type", "type", reader)
            return SearchConfig(
                type, query as String, filterKey as String, filterValue as String, collectionId as String,
                options_ as String, ruleId, subCollectionId
            )
        }

        // The synthetic default-argument constructor takes the eight values, then the mask, then a
        // DefaultConstructorMarker slot that is passed as null.
        val constructor = constructorRef ?: SearchConfig::class.java.getDeclaredConstructor(
                SearchConfig.SearchConfigType::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
            constructorRef = it
        }
        if (type == null) throw Util.missingProperty("type", "type", reader)
        // Fields whose bit is still set in the mask take their default values
        return constructor.newInstance(
            type, query, filterKey, filterValue, collectionId,
            options_, ruleId, subCollectionId, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchConfig?) {
        // Only objects are written here; wrapping with nullSafe is what emits JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("query")
        this.stringAdapter.toJson(writer, value.query)
        writer.name("filterKey")
        this.stringAdapter.toJson(writer, value.filterKey)
        writer.name("filterValue")
        this.stringAdapter.toJson(writer, value.filterValue)
        writer.name("collectionId")
        this.stringAdapter.toJson(writer, value.collectionId)
        writer.name("options")
        this.stringAdapter.toJson(writer, value.options)
        // A null ruleId or subCollectionId is kept or dropped according to the writer's
        // serializeNulls setting.
        writer.name("ruleId")
        this.nullableStringAdapter.toJson(writer, value.ruleId)
        writer.name("subCollectionId")
        this.nullableStringAdapter.toJson(writer, value.subCollectionId)
        writer.endObject()
    }

    override fun toString(): String =
            StringBuilder(34).append("GeneratedJsonAdapter(").append("SearchConfig").append(')').toString()
}
