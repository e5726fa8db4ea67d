/*
 * Reads and writes NavigationFeedResponse with Moshi. fromJson collects each known key into a
 * local and then builds the object one of two ways. When sections was read, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, which is found by
 * reflection and cached, so that sections gets its declared default. uuid and draftUuid are
 * required, and slug, subject and category may be null.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NavigationFeedResponse>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "slug",
        "subject",
        "category",
        "draftUuid",
        "sections",
    )

    private val uuidAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid",
    )

    /**
     * One nullable String adapter serves slug, subject and category.
     */
    private val slugAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug",
    )

    /**
     * Built for List<SectionsResponse>, so each element is parsed by the adapter Moshi resolves
     * for SectionsResponse.
     */
    private val sectionsAdapter: JsonAdapter<List<NavigationFeedResponse.SectionsResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NavigationFeedResponse.SectionsResponse::class.java),
        emptySet(),
        "sections",
    )

    @Volatile
    private var constructorRef: Constructor<NavigationFeedResponse>? = null

    override fun fromJson(reader: JsonReader): NavigationFeedResponse {
        var uuid: String? = null
        var slug: String? = null
        var subject: String? = null
        var category: String? = null
        var draftUuid: String? = null
        var sections: List<NavigationFeedResponse.SectionsResponse>? = null
        // Bit 5 stays set while "sections" is absent, so the defaults constructor fills it in
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = uuidAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                1 -> slug = slugAdapter.fromJson(reader)
                2 -> subject = slugAdapter.fromJson(reader)
                3 -> category = slugAdapter.fromJson(reader)
                4 -> {
                    draftUuid = uuidAdapter.fromJson(reader)
                    if (draftUuid == null) {
                        throw Util.unexpectedNull("draftUuid", "draftUuid", reader)
                    }
                }
                5 -> {
                    // Unlike slug, an explicit null here throws rather than falling back to the
                    // default; only an absent key gets emptyList.
                    sections = sectionsAdapter.fromJson(reader)
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader)
                    }
                    // 0xffffffdf is 0xffffffff with bit 5 (0x20) cleared, marking the sixth
                    // parameter as supplied.
                    mask = 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals 0xffffffdf only after sections was read, which also means it is
        // non-null, so the !! below cannot fail.
        if (mask == 0xffffffdf.toInt()) {
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader)
            }
            if (draftUuid == null) {
                throw Util.missingProperty("draftUuid", "draftUuid", reader)
            }
            return NavigationFeedResponse(
                uuid = uuid,
                slug = slug,
                subject = subject,
                category = category,
                draftUuid = draftUuid,
                sections = sections!!,
            )
        } else {
            // The synthetic constructor takes the six properties plus an int mask and a marker.
            // Kotlin applies a default only to a parameter that declares one and whose bit is set,
            // so only sections becomes emptyList here.
            val localConstructor = constructorRef ?: NavigationFeedResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader)
            }
            if (draftUuid == null) {
                throw Util.missingProperty("draftUuid", "draftUuid", reader)
            }
            // sections is passed as null here; because its bit is set, the constructor replaces
            // it, and the final null fills the marker argument.
            return localConstructor.newInstance(
                uuid,
                slug,
                subject,
                category,
                draftUuid,
                sections,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NavigationFeedResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.name("subject")
        slugAdapter.toJson(writer, value.subject)
        writer.name("category")
        slugAdapter.toJson(writer, value.category)
        writer.name("draftUuid")
        uuidAdapter.toJson(writer, value.draftUuid)
        writer.name("sections")
        // sections is non-null on the object, so it is always written, possibly as an empty array.
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NavigationFeedResponse").append(')')
    }
}
