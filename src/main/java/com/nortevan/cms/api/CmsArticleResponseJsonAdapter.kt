/*
 * Converts CmsArticleResponse to and from JSON objects with Moshi, and treats all seven keys as
 * required and non-null. The constructor asks the given Moshi instance for one adapter per value
 * type. fromJson matches each key against options, hands its value to the matching adapter, and
 * builds the object only after the whole JSON object has been read. toJson writes the same seven
 * keys in the same order.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CmsArticleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CmsArticleResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on that order, so adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "slug", "subject", "category", "isShoppable", "sections", "draftUuid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * Boolean::class.javaPrimitiveType is always non-null for Boolean, so this !! cannot throw,
     * and the adapter is requested for the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isShoppable")
    private val sectionsAdapter: JsonAdapter<List<CmsArticleResponse.SectionBase>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CmsArticleResponse.SectionBase::class.java), emptySet(), "sections"
    )

    override fun fromJson(reader: JsonReader): CmsArticleResponse {
        // The locals start as null so that a missing key can be detected after the loop; if a key
        // appears twice, the later value replaces the earlier one.
        var uuid: String? = null
        var slug: String? = null
        var subject: String? = null
        var category: String? = null
        var isShoppable: Boolean? = null
        var sections: List<CmsArticleResponse.SectionBase>? = null
        var draftUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails right here through Util.unexpectedNull,
                // before the missing-property checks below run.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                2 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                3 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                4 -> isShoppable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShoppable", "isShoppable", reader)
                5 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                6 -> draftUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draftUuid", "draftUuid", reader)
                -1 -> {
                    // When a name is not in options, selectName returns -1 without consuming it,
                    // so both the name and its value must be skipped to leave the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each key absent from the object fails through Util.missingProperty naming that key; for
        // example, an object with every key except draftUuid is rejected even though the other six
        // parsed.
        return CmsArticleResponse(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            isShoppable = isShoppable ?: throw Util.missingProperty("isShoppable", "isShoppable", reader),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
            draftUuid = draftUuid ?: throw Util.missingProperty("draftUuid", "draftUuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CmsArticleResponse?) {
        // Only non-null values can be written here; to write a nullable response, use this adapter
        // wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uuid"); stringAdapter.toJson(writer, value.uuid)
        writer.name("slug"); stringAdapter.toJson(writer, value.slug)
        writer.name("subject"); stringAdapter.toJson(writer, value.subject)
        writer.name("category"); stringAdapter.toJson(writer, value.category)
        writer.name("isShoppable"); booleanAdapter.toJson(writer, value.isShoppable)
        writer.name("sections"); sectionsAdapter.toJson(writer, value.sections)
        writer.name("draftUuid"); stringAdapter.toJson(writer, value.draftUuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CmsArticleResponse)"
}
