/*
 * Converts Micropost.UserInfo to and from JSON with Moshi, which uses it for the user field of
 * Micropost. All eight fields are nullable, so a missing or null key never makes a read fail, and
 * each write emits every name in a fixed order.
 */
package com.nortevan.micropost.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Micropost_UserInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Micropost.UserInfo>() {
  /**
   * The indices here drive the when in fromJson: "username" selects 2 and "shareUrl" selects 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "username", "ownCount", "wantCount",
      "sellingCount", "imageUrl", "shareUrl")

  /**
   * This adapter serves id and the three count fields, and the String adapter below serves all
   * four string fields.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Micropost.UserInfo").append(')') }

  /**
   * Keys may arrive in any order; missing ones stay null, and a duplicate overwrites the earlier
   * value.
   */
  override fun fromJson(reader: JsonReader): Micropost.UserInfo {
    var id: Int? = null
    var slug: String? = null
    var username: String? = null
    var ownCount: Int? = null
    var wantCount: Int? = null
    var sellingCount: Int? = null
    var imageUrl: String? = null
    var shareUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1 and is left unread, so skipName and skipValue discard the
      // pair before the loop continues.
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> slug = stringAdapter.fromJson(reader)
        2 -> username = stringAdapter.fromJson(reader)
        3 -> ownCount = integerAdapter.fromJson(reader)
        4 -> wantCount = integerAdapter.fromJson(reader)
        5 -> sellingCount = integerAdapter.fromJson(reader)
        6 -> imageUrl = stringAdapter.fromJson(reader)
        7 -> shareUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Micropost.UserInfo(
        id = id,
        slug = slug,
        username = username,
        ownCount = ownCount,
        wantCount = wantCount,
        sellingCount = sellingCount,
        imageUrl = imageUrl,
        shareUrl = shareUrl
    )
  }

  /**
   * A null input throws instead of writing a JSON null; wrap the adapter with nullSafe to allow
   * one.
   */
  override fun toJson(writer: JsonWriter, value_: Micropost.UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still named and passed to their delegate, so the output order always matches
    // the options list.
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("ownCount")
    integerAdapter.toJson(writer, value_.ownCount)
    writer.name("wantCount")
    integerAdapter.toJson(writer, value_.wantCount)
    writer.name("sellingCount")
    integerAdapter.toJson(writer, value_.sellingCount)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("shareUrl")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.endObject()
  }
}
