/*
 * Converts a Micropost to and from JSON with Moshi, reading the object's names in any order and
 * writing them in one fixed order. The constructor gets one delegate adapter per value type from
 * the given Moshi, and fromJson and toJson send every field through those delegates. Every field
 * except canVote may be absent or null, and the nested user object goes to the UserInfo adapter.
 * The adapter keeps no state between calls, so one instance can serve repeated reads and writes.
 */
package com.nortevan.micropost.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MicropostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Micropost>() {
  /**
   * The order matters because selectName returns a name's index in this list, and the when
   * branches in fromJson match on it: "voteScore" gives 6 and "user" gives 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "postType", "postCategory",
      "content", "createdAt", "voteScore", "commentCount", "pictureUrl", "pictureAspect", "dominantColor",
      "productTemplateCount", "shareUrl", "canVote", "user")

  /**
   * One boxed Int adapter serves all four Int fields; the trailing "id" is only a label and does
   * not limit where it is used.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "pictureAspect")

  /**
   * Boolean::class.java is the primitive type, which matches the non-null canVote property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canVote")

  private val userInfoAdapter: JsonAdapter<Micropost.UserInfo?> =
      moshi.adapter(Micropost.UserInfo::class.java, emptySet(), "user")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Micropost").append(')') }

  /**
   * Every field starts at null, so a key missing from the JSON stays null, and a key that appears
   * twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Micropost {
    var id: Int? = null
    var slug: String? = null
    var postType: String? = null
    var postCategory: String? = null
    var content: String? = null
    var createdAt: String? = null
    var voteScore: Int? = null
    var commentCount: Int? = null
    var pictureUrl: String? = null
    var pictureAspect: Double? = null
    var dominantColor: String? = null
    var productTemplateCount: Int? = null
    var shareUrl: String? = null
    var canVote: Boolean? = null
    var user: Micropost.UserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unlisted name returns -1 and is not consumed, so the name and its value are skipped and
      // the rest of the object still parses.
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> slug = stringAdapter.fromJson(reader)
        2 -> postType = stringAdapter.fromJson(reader)
        3 -> postCategory = stringAdapter.fromJson(reader)
        4 -> content = stringAdapter.fromJson(reader)
        5 -> createdAt = stringAdapter.fromJson(reader)
        6 -> voteScore = integerAdapter.fromJson(reader)
        7 -> commentCount = integerAdapter.fromJson(reader)
        8 -> pictureUrl = stringAdapter.fromJson(reader)
        9 -> pictureAspect = doubleAdapter.fromJson(reader)
        10 -> dominantColor = stringAdapter.fromJson(reader)
        11 -> productTemplateCount = integerAdapter.fromJson(reader)
        12 -> shareUrl = stringAdapter.fromJson(reader)
        13 -> {
          // An explicit JSON null for canVote fails here instead of being stored.
          canVote = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canVote", "canVote", reader)

        }
        14 -> user = userInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is closed before the Micropost is built; if the canVote key never appeared,
    // missingProperty is thrown, while every other missing key becomes null.
    return Micropost(
        id = id,
        slug = slug,
        postType = postType,
        postCategory = postCategory,
        content = content,
        createdAt = createdAt,
        voteScore = voteScore,
        commentCount = commentCount,
        pictureUrl = pictureUrl,
        pictureAspect = pictureAspect,
        dominantColor = dominantColor,
        productTemplateCount = productTemplateCount,
        shareUrl = shareUrl,
        canVote = canVote ?: throw Util.missingProperty("canVote", "canVote", reader),
        user = user
    )
  }

  /**
   * A null Micropost is rejected instead of being written as JSON null; callers that need a null
   * must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Micropost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, null fields included, in the same order as the options list, and user
    // is passed to the UserInfo adapter.
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("postType")
    stringAdapter.toJson(writer, value_.postType)
    writer.name("postCategory")
    stringAdapter.toJson(writer, value_.postCategory)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("voteScore")
    integerAdapter.toJson(writer, value_.voteScore)
    writer.name("commentCount")
    integerAdapter.toJson(writer, value_.commentCount)
    writer.name("pictureUrl")
    stringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("pictureAspect")
    doubleAdapter.toJson(writer, value_.pictureAspect)
    writer.name("dominantColor")
    stringAdapter.toJson(writer, value_.dominantColor)
    writer.name("productTemplateCount")
    integerAdapter.toJson(writer, value_.productTemplateCount)
    writer.name("shareUrl")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("canVote")
    booleanAdapter.toJson(writer, value_.canVote)
    writer.name("user")
    userInfoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
