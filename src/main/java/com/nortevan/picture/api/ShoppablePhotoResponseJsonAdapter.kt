/*
 * Converts ShoppablePhotoResponse to and from JSON with Moshi, resolving one delegate adapter per
 * property type in the constructor and sharing delegates where types repeat. fromJson maps each
 * key to an index through options, keeps decoded values in locals, and builds the response only
 * after the whole object is read. It fails if a required key is absent or null. toJson writes all
 * twenty-one keys in the same order, so its output reads back through fromJson.
 */
package com.nortevan.picture.api

import com.nortevan.producttemplate.api.ProductTemplateLiteResponse
import com.zenvavex.goat.legacy.response.video.ShareAssetResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ShoppablePhotoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppablePhotoResponse>() {
  /**
   * selectName returns a name's position in this list, so this order fixes the when branches in
   * fromJson: "voteScore" is index 9 and "isMyPhoto" index 11, and inserting a name shifts every
   * later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "pictureAspect",
      "thumbUrl", "smallUrl", "mediumUrl", "largeUrl", "containedProductTemplates",
      "relatedProductTemplates", "voteScore", "currentUserHasLiked", "isMyPhoto", "url", "author",
      "title", "subtitle", "aspect", "poster", "shareAsset", "containsListButtonLink",
      "containsListCollectionType")

  /**
   * Used for id; a JSON null there makes the read fail rather than yield a null id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Read only for type, which fromJson rejects when missing or null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Boxed Float, so a JSON null decodes to null; this delegate serves both pictureAspect and
   * aspect.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "pictureAspect")

  /**
   * Shared by the ten optional string properties, from thumbUrl to containsListCollectionType; a
   * JSON null simply leaves the property null.
   */
  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thumbUrl")

  /**
   * One delegate for both product lists; the parameterized type makes each element decode as
   * ProductTemplateLiteResponse. Both lists are required, but an empty array is accepted.
   */
  private val listOfProductTemplateLiteResponseAdapter:
      JsonAdapter<List<ProductTemplateLiteResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductTemplateLiteResponse::class.java), emptySet(), "containedProductTemplates")

  /**
   * Boxed Int for the optional voteScore, unlike intAdapter, so a JSON null is allowed here.
   */
  private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "voteScore")

  /**
   * Shared by currentUserHasLiked and isMyPhoto, both required.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "currentUserHasLiked")

  private val posterResponseNullableAdapter: JsonAdapter<PosterResponse?> =
      moshi.adapter(PosterResponse::class.java, emptySet(), "poster")

  private val shareAssetResponseNullableAdapter: JsonAdapter<ShareAssetResponse?> =
      moshi.adapter(ShareAssetResponse::class.java, emptySet(), "shareAsset")

  /**
   * The initial capacity 44 equals the result's length: 21 characters for the prefix, 22 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ShoppablePhotoResponse").append(')') }

  /**
   * Each local starts null, meaning not seen yet for a required property; a key that appears twice
   * keeps its last value because each branch overwrites the local.
   */
  override fun fromJson(reader: JsonReader): ShoppablePhotoResponse {
    var id: Int? = null
    var type: String? = null
    var pictureAspect: Float? = null
    var thumbUrl: String? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var containedProductTemplates: List<ProductTemplateLiteResponse>? = null
    var relatedProductTemplates: List<ProductTemplateLiteResponse>? = null
    var voteScore: Int? = null
    var currentUserHasLiked: Boolean? = null
    var isMyPhoto: Boolean? = null
    var url: String? = null
    var author: String? = null
    var title: String? = null
    var subtitle: String? = null
    var aspect: Float? = null
    var poster: PosterResponse? = null
    var shareAsset: ShareAssetResponse? = null
    var containsListButtonLink: String? = null
    var containsListCollectionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match selectName consumes the key; on -1 the name is still pending, which is why the
      // unknown branch skips the name before the value.
      when (reader.selectName(options)) {
        // A required key that is present but null fails here at once with unexpectedNull, while an
        // absent one fails only after the loop with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Optional properties take the delegate's result as is, so an explicit null and an absent
        // key both end as null.
        2 -> pictureAspect = floatAdapter.fromJson(reader)
        3 -> thumbUrl = stringNullableAdapter.fromJson(reader)
        4 -> smallUrl = stringNullableAdapter.fromJson(reader)
        5 -> mediumUrl = stringNullableAdapter.fromJson(reader)
        6 -> largeUrl = stringNullableAdapter.fromJson(reader)
        7 -> containedProductTemplates = listOfProductTemplateLiteResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("containedProductTemplates", "containedProductTemplates",
            reader)
        8 -> relatedProductTemplates = listOfProductTemplateLiteResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("relatedProductTemplates", "relatedProductTemplates",
            reader)
        9 -> voteScore = intNullableAdapter.fromJson(reader)
        10 -> currentUserHasLiked = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentUserHasLiked", "currentUserHasLiked", reader)
        11 -> isMyPhoto = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMyPhoto", "isMyPhoto", reader)
        12 -> url = stringNullableAdapter.fromJson(reader)
        13 -> author = stringNullableAdapter.fromJson(reader)
        14 -> title = stringNullableAdapter.fromJson(reader)
        15 -> subtitle = stringNullableAdapter.fromJson(reader)
        16 -> aspect = floatAdapter.fromJson(reader)
        17 -> poster = posterResponseNullableAdapter.fromJson(reader)
        18 -> shareAsset = shareAssetResponseNullableAdapter.fromJson(reader)
        19 -> containsListButtonLink = stringNullableAdapter.fromJson(reader)
        20 -> containsListCollectionType = stringNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, so unknown keys of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means every key has been read, so the required checks below judge
    // the whole object.
    reader.endObject()
    // For
    // {"id":5,"type":"photo","containedProductTemplates":[],"relatedProductTemplates":[],"currentUserHasLiked":false}
    // the call throws missingProperty for isMyPhoto; optional properties are passed as explicit
    // nulls, matching their defaults.
    return ShoppablePhotoResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        pictureAspect = pictureAspect,
        thumbUrl = thumbUrl,
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        containedProductTemplates =
      containedProductTemplates ?: throw Util.missingProperty("containedProductTemplates",
            "containedProductTemplates", reader),
        relatedProductTemplates = relatedProductTemplates ?: throw
      Util.missingProperty("relatedProductTemplates", "relatedProductTemplates", reader),
        voteScore = voteScore,
        currentUserHasLiked = currentUserHasLiked ?: throw
      Util.missingProperty("currentUserHasLiked", "currentUserHasLiked", reader),
        isMyPhoto = isMyPhoto ?: throw Util.missingProperty("isMyPhoto", "isMyPhoto", reader),
        url = url,
        author = author,
        title = title,
        subtitle = subtitle,
        aspect = aspect,
        poster = poster,
        shareAsset = shareAsset,
        containsListButtonLink = containsListButtonLink,
        containsListCollectionType = containsListCollectionType,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShoppablePhotoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether such null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("pictureAspect")
    floatAdapter.toJson(writer, value_.pictureAspect)
    writer.name("thumbUrl")
    stringNullableAdapter.toJson(writer, value_.thumbUrl)
    writer.name("smallUrl")
    stringNullableAdapter.toJson(writer, value_.smallUrl)
    writer.name("mediumUrl")
    stringNullableAdapter.toJson(writer, value_.mediumUrl)
    writer.name("largeUrl")
    stringNullableAdapter.toJson(writer, value_.largeUrl)
    writer.name("containedProductTemplates")
    listOfProductTemplateLiteResponseAdapter.toJson(writer, value_.containedProductTemplates)
    writer.name("relatedProductTemplates")
    listOfProductTemplateLiteResponseAdapter.toJson(writer, value_.relatedProductTemplates)
    writer.name("voteScore")
    intNullableAdapter.toJson(writer, value_.voteScore)
    writer.name("currentUserHasLiked")
    booleanAdapter.toJson(writer, value_.currentUserHasLiked)
    writer.name("isMyPhoto")
    booleanAdapter.toJson(writer, value_.isMyPhoto)
    writer.name("url")
    stringNullableAdapter.toJson(writer, value_.url)
    writer.name("author")
    stringNullableAdapter.toJson(writer, value_.author)
    writer.name("title")
    stringNullableAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringNullableAdapter.toJson(writer, value_.subtitle)
    writer.name("aspect")
    floatAdapter.toJson(writer, value_.aspect)
    writer.name("poster")
    posterResponseNullableAdapter.toJson(writer, value_.poster)
    writer.name("shareAsset")
    shareAssetResponseNullableAdapter.toJson(writer, value_.shareAsset)
    writer.name("containsListButtonLink")
    stringNullableAdapter.toJson(writer, value_.containsListButtonLink)
    writer.name("containsListCollectionType")
    stringNullableAdapter.toJson(writer, value_.containsListCollectionType)
    writer.endObject()
  }
}
