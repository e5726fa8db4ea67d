/*
 * Converts CmsArticleResponse.SpaceArticleSectionResponse to and from JSON objects with Moshi.
 * uuid and articles are required, and segmentId may be null or absent. fromJson records in mask
 * whether the segmentId key was seen. If it was, the object is built with the ordinary
 * constructor; if not, it is built through Kotlin's default-arguments constructor found by
 * reflection, so the class's own default for segmentId applies. Each article is read and written
 * through the adapter Moshi supplies for CmsArticleResponse.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CmsArticleResponse_SpaceArticleSectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CmsArticleResponse.SpaceArticleSectionResponse>() {

    @Volatile
    private var constructorRef: Constructor<CmsArticleResponse.SpaceArticleSectionResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "articles", "segmentId")

    /**
     * Used only for uuid, while nullableStringAdapter serves segmentId, which the class accepts as
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val articlesAdapter: JsonAdapter<List<CmsArticleResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CmsArticleResponse::class.java), emptySet(), "articles"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "segmentId")

    override fun fromJson(reader: JsonReader): CmsArticleResponse.SpaceArticleSectionResponse {
        var uuid: String? = null
        var articles: List<CmsArticleResponse>? = null
        var segmentId: String? = null
        // Bit 2 is cleared once segmentId was read; if it stays set, the default constructor supplies segmentId.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles", "articles", reader)
                // Any occurrence of segmentId counts as present, even with a null value, so
                // {"segmentId":null} yields a null segmentId rather than the class default.
                2 -> {
                    segmentId = nullableStringAdapter.fromJson(reader)
                    // -5 is -1 with only the 4 bit cleared, the bit for the third parameter.
                    mask = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask is -5 exactly when the key appeared, and then every value is known, so the primary
        // constructor is called without reflection.
        if (mask == -5) {
            return CmsArticleResponse.SpaceArticleSectionResponse(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
                segmentId = segmentId
            )
        }

        // The parameter list must match the synthetic constructor Kotlin emits for default
        // arguments: the three declared types, then an int bit mask, then a
        // DefaultConstructorMarker.
        val localConstructor: Constructor<CmsArticleResponse.SpaceArticleSectionResponse> = this.constructorRef
            ?: CmsArticleResponse.SpaceArticleSectionResponse::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask still -1, the bit for segmentId is set, so the null passed in that slot is
        // replaced by the declared default. The marker argument is always null.
        return localConstructor.newInstance(
            uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            articles ?: throw Util.missingProperty("articles", "articles", reader),
            segmentId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CmsArticleResponse.SpaceArticleSectionResponse?) {
        // Writing a null SpaceArticleSectionResponse fails here; use the nullSafe() wrapper of
        // this adapter to allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uuid"); stringAdapter.toJson(writer, value.uuid)
        writer.name("articles"); articlesAdapter.toJson(writer, value.articles)
        writer.name("segmentId"); nullableStringAdapter.toJson(writer, value.segmentId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CmsArticleResponse.SpaceArticleSectionResponse)"
}
