/*
 * Converts CmsArticleResponse.SectionResponse to and from JSON objects with Moshi, where uuid and
 * type are the only required keys and the other thirty may be absent or null. The constructor gets
 * one adapter per value type from the Moshi instance, and these adapters are shared by fromJson
 * and toJson. fromJson fills one local per key while it walks the object, then passes all of them
 * to the constructor in one call. Nested sections are read and written through subsectionsAdapter,
 * so a section can hold a list of further sections. toJson writes every key, in the same order as
 * options.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CmsArticleResponse_SectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CmsArticleResponse.SectionResponse>() {

    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson use
     * those indices, from 0 for uuid to 31 for theme; for example, moving "title" ahead of "text"
     * without renumbering would store text values as titles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "collectionType", "type", "segmentId", "caption", "credits", "productTemplate",
        "productTemplates", "buttonLink", "buttonLabel", "text", "introduction", "teaser",
        "question", "answer", "quoteSource", "quote", "title", "textAlignment", "titleOrientation",
        "subtitleOrientation", "subtitle", "videos", "collections", "pictures", "asset", "assets",
        "collectionSlug", "subsections", "searchConfig", "mediaAsset", "theme"
    )

    /**
     * Used only for uuid and type, whose null results are turned into errors at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * It is requested the same way as stringAdapter, but it is declared nullable, and its results
     * are stored with no null check, so a JSON null simply leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "collectionType")
    /**
     * The single-template and list-of-templates keys use separate adapters, because
     * productTemplate holds one object while productTemplates holds a JSON array.
     */
    private val productTemplateAdapter: JsonAdapter<FeedProductTemplate?> = moshi.adapter(FeedProductTemplate::class.java, emptySet(), "productTemplate")
    private val productTemplatesAdapter: JsonAdapter<List<FeedProductTemplate>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FeedProductTemplate::class.java), emptySet(), "productTemplates"
    )
    private val videosAdapter: JsonAdapter<List<VideoResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VideoResponse::class.java), emptySet(), "videos"
    )
    private val collectionsAdapter: JsonAdapter<List<CollectionResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CollectionResponse::class.java), emptySet(), "collections"
    )
    private val picturesAdapter: JsonAdapter<List<PictureResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PictureResponse::class.java), emptySet(), "pictures"
    )
    private val assetAdapter: JsonAdapter<AssetResponse?> = moshi.adapter(AssetResponse::class.java, emptySet(), "asset")
    private val assetsAdapter: JsonAdapter<List<AssetResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AssetResponse::class.java), emptySet(), "assets"
    )
    /**
     * It is typed as a list of the same SectionResponse this class converts, so reading or writing
     * a section with subsections goes back through the adapter Moshi supplies for SectionResponse
     * at each level of nesting.
     */
    private val subsectionsAdapter: JsonAdapter<List<CmsArticleResponse.SectionResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CmsArticleResponse.SectionResponse::class.java),
        emptySet(), "subsections"
    )
    private val searchConfigAdapter: JsonAdapter<SearchConfigResponse?> = moshi.adapter(SearchConfigResponse::class.java, emptySet(), "searchConfig")
    private val mediaAssetAdapter: JsonAdapter<MediaAssetResponse?> = moshi.adapter(MediaAssetResponse::class.java, emptySet(), "mediaAsset")

    /**
     * Every local starts as null. For the thirty optional keys, an absent key and an explicit JSON
     * null both end as null, so the built section cannot tell the two apart.
     */
    override fun fromJson(reader: JsonReader): CmsArticleResponse.SectionResponse {
        var uuid: String? = null
        var collectionType: String? = null
        var type: String? = null
        var segmentId: String? = null
        var caption: String? = null
        var credits: String? = null
        var productTemplate: FeedProductTemplate? = null
        var productTemplates: List<FeedProductTemplate>? = null
        var buttonLink: String? = null
        var buttonLabel: String? = null
        var text: String? = null
        var introduction: String? = null
        var teaser: String? = null
        var question: String? = null
        var answer: String? = null
        var quoteSource: String? = null
        var quote: String? = null
        var title: String? = null
        var textAlignment: String? = null
        var titleOrientation: String? = null
        var subtitleOrientation: String? = null
        var subtitle: String? = null
        var videos: List<VideoResponse>? = null
        var collections: List<CollectionResponse>? = null
        var pictures: List<PictureResponse>? = null
        var asset: AssetResponse? = null
        var assets: List<AssetResponse>? = null
        var collectionSlug: String? = null
        var subsections: List<CmsArticleResponse.SectionResponse>? = null
        var searchConfig: SearchConfigResponse? = null
        var mediaAsset: MediaAssetResponse? = null
        var theme: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null uuid fails at once through Util.unexpectedNull; an absent uuid is caught
                // only after the loop.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                // If the same key appears twice, the last occurrence wins, including a trailing
                // null that overwrites an earlier non-null value.
                1 -> collectionType = nullableStringAdapter.fromJson(reader)
                // type is the only key besides uuid that rejects null, so a section whose only
                // content is {"uuid":"x","type":null} fails, while one with only uuid and type set
                // parses with every other field null.
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> segmentId = nullableStringAdapter.fromJson(reader)
                4 -> caption = nullableStringAdapter.fromJson(reader)
                5 -> credits = nullableStringAdapter.fromJson(reader)
                6 -> productTemplate = productTemplateAdapter.fromJson(reader)
                7 -> productTemplates = productTemplatesAdapter.fromJson(reader)
                8 -> buttonLink = nullableStringAdapter.fromJson(reader)
                9 -> buttonLabel = nullableStringAdapter.fromJson(reader)
                10 -> text = nullableStringAdapter.fromJson(reader)
                11 -> introduction = nullableStringAdapter.fromJson(reader)
                12 -> teaser = nullableStringAdapter.fromJson(reader)
                13 -> question = nullableStringAdapter.fromJson(reader)
                14 -> answer = nullableStringAdapter.fromJson(reader)
                15 -> quoteSource = nullableStringAdapter.fromJson(reader)
                16 -> quote = nullableStringAdapter.fromJson(reader)
                17 -> title = nullableStringAdapter.fromJson(reader)
                18 -> textAlignment = nullableStringAdapter.fromJson(reader)
                19 -> titleOrientation = nullableStringAdapter.fromJson(reader)
                20 -> subtitleOrientation = nullableStringAdapter.fromJson(reader)
                21 -> subtitle = nullableStringAdapter.fromJson(reader)
                22 -> videos = videosAdapter.fromJson(reader)
                23 -> collections = collectionsAdapter.fromJson(reader)
                24 -> pictures = picturesAdapter.fromJson(reader)
                25 -> asset = assetAdapter.fromJson(reader)
                26 -> assets = assetsAdapter.fromJson(reader)
                27 -> collectionSlug = nullableStringAdapter.fromJson(reader)
                28 -> subsections = subsectionsAdapter.fromJson(reader)
                29 -> searchConfig = searchConfigAdapter.fromJson(reader)
                30 -> mediaAsset = mediaAssetAdapter.fromJson(reader)
                31 -> theme = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread and returns -1, so both skipName
                    // and skipValue are needed to move past an unknown key together with its
                    // value, even when that value is an array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only uuid and type can make construction fail here, through Util.missingProperty; every
        // other argument is passed through as read, null included.
        return CmsArticleResponse.SectionResponse(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            collectionType = collectionType,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            segmentId = segmentId,
            caption = caption,
            credits = credits,
            productTemplate = productTemplate,
            productTemplates = productTemplates,
            buttonLink = buttonLink,
            buttonLabel = buttonLabel,
            text = text,
            introduction = introduction,
            teaser = teaser,
            question = question,
            answer = answer,
            quoteSource = quoteSource,
            quote = quote,
            title = title,
            textAlignment = textAlignment,
            titleOrientation = titleOrientation,
            subtitleOrientation = subtitleOrientation,
            subtitle = subtitle,
            videos = videos,
            collections = collections,
            pictures = pictures,
            asset = asset,
            assets = assets,
            collectionSlug = collectionSlug,
            subsections = subsections,
            searchConfig = searchConfig,
            mediaAsset = mediaAsset,
            theme = theme
        )
    }

    override fun toJson(writer: JsonWriter, value: CmsArticleResponse.SectionResponse?) {
        // A null section cannot be written directly; callers with a nullable value need the
        // nullSafe() wrapper of this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as options, so output from toJson keeps the same key
        // order as the declared names.
        writer.name("uuid"); stringAdapter.toJson(writer, value.uuid)
        // For the nullable fields, the key is always passed to the writer. Whether a null value
        // shows up in the output as a JSON null, or is left out, depends on the writer's
        // serializeNulls setting.
        writer.name("collectionType"); nullableStringAdapter.toJson(writer, value.collectionType)
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("segmentId"); nullableStringAdapter.toJson(writer, value.segmentId)
        writer.name("caption"); nullableStringAdapter.toJson(writer, value.caption)
        writer.name("credits"); nullableStringAdapter.toJson(writer, value.credits)
        writer.name("productTemplate"); productTemplateAdapter.toJson(writer, value.productTemplate)
        writer.name("productTemplates"); productTemplatesAdapter.toJson(writer, value.productTemplates)
        writer.name("buttonLink"); nullableStringAdapter.toJson(writer, value.buttonLink)
        writer.name("buttonLabel"); nullableStringAdapter.toJson(writer, value.buttonLabel)
        writer.name("text"); nullableStringAdapter.toJson(writer, value.text)
        writer.name("introduction"); nullableStringAdapter.toJson(writer, value.introduction)
        writer.name("teaser"); nullableStringAdapter.toJson(writer, value.teaser)
        writer.name("question"); nullableStringAdapter.toJson(writer, value.question)
        writer.name("answer"); nullableStringAdapter.toJson(writer, value.answer)
        writer.name("quoteSource"); nullableStringAdapter.toJson(writer, value.quoteSource)
        writer.name("quote"); nullableStringAdapter.toJson(writer, value.quote)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("textAlignment"); nullableStringAdapter.toJson(writer, value.textAlignment)
        writer.name("titleOrientation"); nullableStringAdapter.toJson(writer, value.titleOrientation)
        writer.name("subtitleOrientation"); nullableStringAdapter.toJson(writer, value.subtitleOrientation)
        writer.name("subtitle"); nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("videos"); videosAdapter.toJson(writer, value.videos)
        writer.name("collections"); collectionsAdapter.toJson(writer, value.collections)
        writer.name("pictures"); picturesAdapter.toJson(writer, value.pictures)
        writer.name("asset"); assetAdapter.toJson(writer, value.asset)
        writer.name("assets"); assetsAdapter.toJson(writer, value.assets)
        writer.name("collectionSlug"); nullableStringAdapter.toJson(writer, value.collectionSlug)
        // Subsections are written recursively through the list adapter, so the output nests
        // exactly as deep as the section tree held in value.
        writer.name("subsections"); subsectionsAdapter.toJson(writer, value.subsections)
        writer.name("searchConfig"); searchConfigAdapter.toJson(writer, value.searchConfig)
        writer.name("mediaAsset"); mediaAssetAdapter.toJson(writer, value.mediaAsset)
        writer.name("theme"); nullableStringAdapter.toJson(writer, value.theme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CmsArticleResponse.SectionResponse)"
}
