/*
 * Converts PictureResponse to and from JSON objects using Moshi. The constructor gets one delegate
 * adapter per value type from the supplied Moshi instance. fromJson walks the object's keys
 * against a fixed name table and sends each value to its delegate, storing it in a local slot. It
 * then builds the data class and reports any required key that never appeared. toJson writes all
 * ten keys in the same fixed order. The two list properties share one delegate, and so do the two
 * nullable ids.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PictureResponse].
 */
class PictureResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PictureResponse>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name shifts every later index.
     */
    private val options = JsonReader.Options.of(
        "id", "smallUrl", "mediumUrl", "largeUrl", "thumbUrl", "aspect",
        "relatedListId", "relatedList", "containsListId", "containsList",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "smallUrl")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "aspect")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so the ids can be read and
     * written as null, unlike intAdapter, which is built from the primitive class.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "relatedListId")
    /**
     * One adapter for List<FeedProductTemplate> serves both relatedList and containsList.
     */
    private val nullableListAdapter =
        moshi.adapter<List<FeedProductTemplate>?>(
            Types.newParameterizedType(List::class.java, FeedProductTemplate::class.java),
            emptySet(), "relatedList",
        )

    override fun fromJson(reader: JsonReader): PictureResponse {
        // Every slot starts null so that, after the loop, a null slot means the key never
        // appeared; if a key repeats, the later value overwrites the earlier one.
        var id = null as Int?
        var smallUrl = null as String?
        var mediumUrl = null as String?
        var largeUrl = null as String?
        var thumbUrl = null as String?
        var aspect = null as Float?
        var relatedListId = null as Int?
        var relatedList = null as List<FeedProductTemplate>?
        var containsListId = null as Int?
        var containsList = null as List<FeedProductTemplate>?
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required values, a null from the delegate raises unexpectedNull, naming both
                // the property and its JSON key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> smallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallUrl", "smallUrl", reader)
                2 -> mediumUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumUrl", "mediumUrl", reader)
                3 -> largeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeUrl", "largeUrl", reader)
                4 -> thumbUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbUrl", "thumbUrl", reader)
                5 -> aspect = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspect", "aspect", reader)
                // For optional values, an explicit null and an absent key both leave the slot
                // null.
                6 -> relatedListId = nullableIntAdapter.fromJson(reader)
                7 -> relatedList = nullableListAdapter.fromJson(reader)
                8 -> containsListId = nullableIntAdapter.fromJson(reader)
                9 -> containsList = nullableListAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a name outside the table, so the name and its
                    // whole value, nested or not, are skipped and the unknown key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys missing from the input fail here with missingProperty, only after the
        // whole object has been consumed; for example, an object lacking aspect throws even when
        // all other keys are present.
        return PictureResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
            mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
            largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
            thumbUrl = thumbUrl ?: throw Util.missingProperty("thumbUrl", "thumbUrl", reader),
            aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader),
            relatedListId = relatedListId,
            relatedList = relatedList,
            containsListId = containsListId,
            containsList = containsList,
        )
    }

    override fun toJson(writer: JsonWriter, value: PictureResponse?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls must
        // wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("smallUrl"); stringAdapter.toJson(writer, value.smallUrl)
        writer.name("mediumUrl"); stringAdapter.toJson(writer, value.mediumUrl)
        writer.name("largeUrl"); stringAdapter.toJson(writer, value.largeUrl)
        writer.name("thumbUrl"); stringAdapter.toJson(writer, value.thumbUrl)
        writer.name("aspect"); floatAdapter.toJson(writer, value.aspect)
        writer.name("relatedListId"); nullableIntAdapter.toJson(writer, value.relatedListId)
        writer.name("relatedList"); nullableListAdapter.toJson(writer, value.relatedList)
        writer.name("containsListId"); nullableIntAdapter.toJson(writer, value.containsListId)
        writer.name("containsList"); nullableListAdapter.toJson(writer, value.containsList)
        writer.endObject()
    }

    /**
     * The capacity of 37 matches the result length: 21 characters for "GeneratedJsonAdapter(", 15
     * for PictureResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PictureResponse").append(')')
    }
}
