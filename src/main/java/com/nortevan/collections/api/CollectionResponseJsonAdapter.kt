/*
 * Converts CollectionResponse to and from JSON with Moshi, handing each field to a per-type
 * adapter built once from the Moshi instance. Reading walks the object key by key and keeps each
 * value in a local. It also clears one bit of mask0 for each defaulted parameter whose key
 * appears; id, slug and name have no such bit and must be present and non-null. After the object
 * closes, the mask picks either the plain constructor or the Kotlin defaults constructor, which is
 * found by reflection, cached in constructorRef and fills unseen parameters from their declared
 * defaults. Writing emits all sixteen keys in a fixed order.
 */
package com.nortevan.collections.api

import com.nortevan.picture.api.PictureResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionResponse>() {
    /**
     * Key order matters: selectName returns a key's position in this list, and both the when
     * branches in fromJson and the mask bits are tied to those positions, so inserting a key
     * shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name",
            "description", "ordering", "status", "title", "subDescription", "pictureUrl",
            "cleanPictureUrl", "shareUrl", "type", "pictures", "videos", "isUsedCollection",
            "headerAsset")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    /**
     * Shared by slug and name, both non-null strings, so a JSON null for either is rejected in
     * fromJson.
     */
    private val slugAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "slug")

    /**
     * Nullable string adapter shared by description, status, title, subDescription, pictureUrl,
     * cleanPictureUrl, shareUrl and type, so an explicit JSON null is accepted for each of them.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Uses the boxed Integer type so ordering can hold null, unlike idAdapter, which uses the
     * primitive int and rejects null.
     */
    private val orderingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ordering")

    private val picturesAdapter: JsonAdapter<List<PictureResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PictureResponse::class.java),
            emptySet(), "pictures")

    private val videosAdapter: JsonAdapter<List<VideoResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VideoResponse::class.java),
            emptySet(), "videos")

    private val isUsedCollectionAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isUsedCollection")

    private val headerAssetAdapter: JsonAdapter<HeaderAssetResponse?> =
            moshi.adapter(HeaderAssetResponse::class.java, emptySet(), "headerAsset")

    @Volatile
    private var constructorRef: Constructor<CollectionResponse>? = null

    override fun fromJson(reader: JsonReader): CollectionResponse {
        var id: Int? = null
        var slug: String? = null
        var name: String? = null
        var description: String? = null
        var ordering: Int? = null
        var status: String? = null
        var title: String? = null
        var subDescription: String? = null
        var pictureUrl: String? = null
        var cleanPictureUrl: String? = null
        var shareUrl: String? = null
        var type: String? = null
        var pictures: List<PictureResponse>? = null
        var videos: List<VideoResponse>? = null
        // Starts as false rather than null. If the key never appears, this false is only a
        // placeholder, because bit 14 stays set and the constructor then uses the declared default
        // instead.
        var isUsedCollection: Boolean? = false
        var headerAsset: HeaderAssetResponse? = null
        // Starts as -1, with all 32 bits set. Bit n stands for constructor parameter n, and a bit
        // still set after parsing means that parameter takes its default. Bits 0 to 2 (id, slug,
        // name) are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 for an unknown key,
            // in which case the name has not been consumed yet.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key must have its name skipped and then its value, in that order,
                    // or the reader would be left in the middle of a name/value pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws here, with the reader's path,
                    // instead of later as a missing property.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                            reader)
                }
                2 -> {
                    name = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                3 -> {
                    description = descriptionAdapter.fromJson(reader)
                    // Clears bit 3, so description counts as supplied even when its value is null;
                    // an explicit null therefore overrides the declared default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ordering = orderingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    title = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    subDescription = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    pictureUrl = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    cleanPictureUrl = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    shareUrl = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    type = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // pictures and videos reject a JSON null but may be absent. When absent, their
                    // bit stays set and the declared default applies.
                    pictures = picturesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pictures", "pictures", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    videos = videosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos",
                            "videos", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    isUsedCollection = isUsedCollectionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isUsedCollection", "isUsedCollection", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    headerAsset = headerAssetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff0007 has only bits 0 to 2 and 16 to 31 set, meaning all thirteen defaulted keys
        // (bits 3 to 15) appeared. For example, a payload with only id, slug, name and pictures
        // ends with mask0 at 0xffffefff, which fails this test and takes the reflective path.
        if (mask0 == 0xffff0007.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CollectionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                ordering = ordering,
                status = status,
                title = title,
                subDescription = subDescription,
                pictureUrl = pictureUrl,
                cleanPictureUrl = cleanPictureUrl,
                shareUrl = shareUrl,
                type = type,
                pictures = pictures as List<PictureResponse>,
                videos = videos as List<VideoResponse>,
                isUsedCollection = isUsedCollection!!,
                headerAsset = headerAsset
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CollectionResponse> = this.constructorRef ?:
                    CollectionResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    List::class.java, Boolean::class.javaPrimitiveType,
                    HeaderAssetResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask and a null marker.
            // For each set bit the constructor ignores the placeholder passed, such as a null
            // pictures or a false isUsedCollection, and uses the default. id, slug and name are
            // checked on both paths, so a missing required key always throws missingProperty.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                ordering,
                status,
                title,
                subDescription,
                pictureUrl,
                cleanPictureUrl,
                shareUrl,
                type,
                pictures,
                videos,
                isUsedCollection,
                headerAsset,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CollectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the same order as options, nullable ones included. Whether a null
        // value is actually emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("slug")
        slugAdapter.toJson(writer, value_.slug)
        writer.name("name")
        slugAdapter.toJson(writer, value_.name)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("ordering")
        orderingAdapter.toJson(writer, value_.ordering)
        writer.name("status")
        descriptionAdapter.toJson(writer, value_.status)
        writer.name("title")
        descriptionAdapter.toJson(writer, value_.title)
        writer.name("subDescription")
        descriptionAdapter.toJson(writer, value_.subDescription)
        writer.name("pictureUrl")
        descriptionAdapter.toJson(writer, value_.pictureUrl)
        writer.name("cleanPictureUrl")
        descriptionAdapter.toJson(writer, value_.cleanPictureUrl)
        writer.name("shareUrl")
        descriptionAdapter.toJson(writer, value_.shareUrl)
        writer.name("type")
        descriptionAdapter.toJson(writer, value_.type)
        writer.name("pictures")
        picturesAdapter.toJson(writer, value_.pictures)
        writer.name("videos")
        videosAdapter.toJson(writer, value_.videos)
        writer.name("isUsedCollection")
        isUsedCollectionAdapter.toJson(writer, value_.isUsedCollection)
        writer.name("headerAsset")
        headerAssetAdapter.toJson(writer, value_.headerAsset)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the length of the result, GeneratedJsonAdapter(CollectionResponse).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CollectionResponse").append(')')
    }
}
