/*
 * Reads and writes ProductResponse.User as a flat JSON object. fromJson walks the keys once, maps
 * each to its index in options, stores values in nullable locals and skips unknown keys. After the
 * object ends it calls the constructor directly, because no property here is read with a default
 * and so no mask is kept. id and the three counts must be present and non-null, while slug,
 * username and name may be null or absent.
 */
package com.nortevan.producttemplate.api.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductResponse.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "slug",
      "username",
      "name",
      "ownCount",
      "wantCount",
      "sellingCount"
    )

  /**
   * Shared by id and the three counts; a null for any of them fails at once with unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!, emptySet(), "id"
    )
  /**
   * Nullable, so slug, username and name accept a JSON null as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "slug"
    )

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductResponse.User").append(')')
  }

  /**
   * Example: {"id":5,"ownCount":1,"wantCount":0} reads without error until the end, then throws
   * missingProperty for sellingCount.
   */
  override fun fromJson(reader: JsonReader): ProductResponse.User {
      var id: Int? = null
      var slug: String? = null
      var username: String? = null
      var name: String? = null
      var ownCount: Int? = null
      var wantCount: Int? = null
      var sellingCount: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          val value = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
          id = value
          }
        1 -> {
          // slug
          slug = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        2 -> {
          // username
          username = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        3 -> {
          // name
          name = stringAdapter.fromJson(reader)
          // Note: null value is possible
          }
        4 -> {
          // ownCount
          val value = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ownCount", "ownCount", reader)
          ownCount = value
          }
        5 -> {
          // wantCount
          val value = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("wantCount", "wantCount", reader)
          wantCount = value
          }
        6 -> {
          // sellingCount
          val value = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "sellingCount", "sellingCount", reader
            )
          sellingCount = value
          }
          -1 -> {
            // Unknown name, skip it
            reader.skipName()
            // Unknown keys are ignored rather than failing the read.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // slug, username and name are passed as read, so an absent key and an explicit null both end
      // up as null.
      return ProductResponse.User(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          slug = slug,
          username = username,
          name = name,
          ownCount = ownCount ?: throw Util.missingProperty("ownCount", "ownCount", reader),
          wantCount = wantCount ?: throw Util.missingProperty("wantCount", "wantCount", reader),
          sellingCount = sellingCount ?: throw Util.missingProperty(
              "sellingCount", "sellingCount", reader
          )
          )
  }

  /**
   * The counts are always written as plain ints. Whether null strings appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProductResponse.User?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("slug")
      stringAdapter.toJson(writer, value_.slug)
      writer.name("username")
      stringAdapter.toJson(writer, value_.username)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("ownCount")
      intAdapter.toJson(writer, value_.ownCount)
      writer.name("wantCount")
      intAdapter.toJson(writer, value_.wantCount)
      writer.name("sellingCount")
      intAdapter.toJson(writer, value_.sellingCount)
      writer.endObject()
  }
}
