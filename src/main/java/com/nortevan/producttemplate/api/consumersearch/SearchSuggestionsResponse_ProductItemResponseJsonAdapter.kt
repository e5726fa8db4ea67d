/*
 * Maps ProductItemResponse to and from a JSON object with the keys id, title, slug, imageUrl and
 * category. Two String adapters are kept apart. The non-null one serves id and title, which must
 * be present and non-null. The nullable one serves slug, imageUrl and category, which default to
 * null when absent. fromJson collects each key into a local, skips unknown keys, and builds the
 * object only after endObject, so the required-field checks see the whole object.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SearchSuggestionsResponse.ProductItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchSuggestionsResponse_ProductItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug",
      "imageUrl", "category")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  override fun toJson(writer: JsonWriter, value: ProductItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ProductItemResponse {
    var id: String? = null
    var title: String? = null
    var slug: String? = null
    var imageUrl: String? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Branch 0 matches "id" because it is the first name in options; reordering that list
        // without renumbering these branches would send values into the wrong fields.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        4 -> category = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"id":"a"}, the loop ends with title still null, so construction stops at
    // missingProperty for title and no object is built.
    return ProductItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        slug = slug,
        imageUrl = imageUrl,
        category = category
    )
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(")
      append("SearchSuggestionsResponse.ProductItemResponse")
      append(')')
    }
}
