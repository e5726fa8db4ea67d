/*
 * Converts Micropost.ProductTemplateLite to and from a JSON object. fromJson accepts keys in any
 * order by matching them against the options list by index. id, slug and name must be present and
 * non-null. brandName, isFashionProduct and gridPictureUrl may be absent or null. toJson writes
 * all six keys in a fixed order.
 */
package com.nortevan.micropost.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Micropost_ProductTemplateLiteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Micropost.ProductTemplateLite>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order. Reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "brandName",
      "isFashionProduct", "gridPictureUrl")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * slug and name share this non-null String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * brandName and gridPictureUrl share this adapter, so a JSON null is kept as null for both.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "brandName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFashionProduct")

  override fun fromJson(reader: JsonReader): Micropost.ProductTemplateLite {
    // Every local starts as null, so after the loop a null means the key never appeared. A
    // repeated key overwrites the earlier value.
    var id: Int? = null
    var slug: String? = null
    var name: String? = null
    var brandName: String? = null
    var isFashionProduct: Boolean? = null
    var gridPictureUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // The optional fields take null without error, and their keys may also be left out
        // entirely.
        3 -> brandName = nullableStringAdapter.fromJson(reader)
        4 -> isFashionProduct = nullableBooleanAdapter.fromJson(reader)
        5 -> gridPictureUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are found only here, after the whole object is read. For example,
    // {"id":1,"slug":"a"} reads fully and then fails on name.
    return Micropost.ProductTemplateLite(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        brandName = brandName,
        isFashionProduct = isFashionProduct,
        gridPictureUrl = gridPictureUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: Micropost.ProductTemplateLite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("brandName")
    // The optional fields go through the nullable adapters, so a null value is accepted on this
    // side too.
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("isFashionProduct")
    nullableBooleanAdapter.toJson(writer, value_.isFashionProduct)
    writer.name("gridPictureUrl")
    nullableStringAdapter.toJson(writer, value_.gridPictureUrl)
    writer.endObject()
  }

  /**
   * The capacity of 51 equals the length of the appended text, 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("Micropost.ProductTemplateLite").append(')')
  }
}
