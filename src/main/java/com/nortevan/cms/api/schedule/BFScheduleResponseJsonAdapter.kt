/*
 * Converts between JSON objects and BFScheduleResponse values with Moshi, passing each field to an
 * adapter for its type that is looked up once from the given Moshi instance. Reading matches key
 * names against a fixed option table and collects each field into a local variable. It then builds
 * the object through the plain constructor, or through a default-arguments constructor found by
 * reflection when "sections" is absent. That constructor is cached in a volatile field. Writing
 * emits all seven keys in a fixed order.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BFScheduleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BFScheduleResponse>() {
    /**
     * The order of these keys sets the indexes that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "slug",
        "category",
        "subject",
        "isShoppable",
        "draftId",
        "sections",
    )

    /**
     * Used for both id and draftId; a JSON null for either is rejected below instead of becoming a
     * null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isShoppable",
    )

    private val sectionsAdapter: JsonAdapter<List<BFScheduleSectionResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BFScheduleSectionResponse::class.java,
        ),
        emptySet(),
        "sections",
    )

    /**
     * Filled the first time a read lacks "sections". Concurrent first reads may each do the lookup
     * and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BFScheduleResponse>? = null

    override fun fromJson(reader: JsonReader): BFScheduleResponse {
        reader.beginObject()
        var id: Int? = null
        var slug: String? = null
        var category: String? = null
        var subject: String? = null
        var isShoppable: Boolean? = null
        var draftId: Int? = null
        var sections: List<BFScheduleSectionResponse>? = null
        // Bit mask for the default-arguments constructor, where a set bit means the parameter at
        // that position takes its declared default. Starting at -1 marks every parameter.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
                2 -> {
                    category = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                }
                3 -> {
                    subject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subject", "subject", reader)
                }
                4 -> {
                    isShoppable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isShoppable", "isShoppable", reader)
                }
                5 -> {
                    draftId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("draftId", "draftId", reader)
                }
                6 -> {
                    sections = sectionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sections", "sections", reader)
                    // Clears bit 6, the position of sections: -1 with 64 removed gives -65, so
                    // sections comes from the JSON.
                    mask = -65
                }
            }
        }

        // Missing required keys are only detected after the whole object is consumed, and each
        // raises an error naming that key.
        reader.endObject()
        // A mask of -65 means sections was read, so it is non-null and the cast holds; the
        // ordinary constructor is enough and no reflection is needed.
        if (mask == -65) {
            @Suppress("UNCHECKED_CAST")
            return BFScheduleResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                isShoppable = isShoppable ?: throw Util.missingProperty(
                    "isShoppable",
                    "isShoppable",
                    reader,
                ),
                draftId = draftId ?: throw Util.missingProperty("draftId", "draftId", reader),
                sections = sections as List<BFScheduleSectionResponse>,
            )
        }

        // Reached only when sections never appeared. The parameter list mirrors the seven fields,
        // followed by the mask int and the marker type that select Kotlin's default-arguments
        // constructor.
        val constructor = constructorRef ?: BFScheduleResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // sections is null here, and its set mask bit makes the constructor use the default
        // instead. The trailing null fills the marker slot.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            slug ?: throw Util.missingProperty("slug", "slug", reader),
            category ?: throw Util.missingProperty("category", "category", reader),
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            isShoppable ?: throw Util.missingProperty("isShoppable", "isShoppable", reader),
            draftId ?: throw Util.missingProperty("draftId", "draftId", reader),
            sections,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BFScheduleResponse?) {
        // This adapter cannot write null itself; the message points callers to nullSafe, which
        // handles null before delegating.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("isShoppable")
        booleanAdapter.toJson(writer, value_.isShoppable)
        writer.name("draftId")
        intAdapter.toJson(writer, value_.draftId)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BFScheduleResponse").append(')')
    }
}
