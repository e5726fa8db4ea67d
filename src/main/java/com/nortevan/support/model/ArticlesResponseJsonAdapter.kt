/*
 * Converts ArticlesResponse to and from a JSON object with count, articles, sections and
 * categories. Each list field uses an adapter resolved for its parameterized element type, so
 * element parsing and its errors happen there. All four keys are required and non-null. Keys may
 * arrive in any order, and unknown keys are skipped. The count is stored as read and is not
 * compared with the length of any list.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArticlesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticlesResponse>() {
  /**
   * Indices 0 to 3 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("count", "articles", "sections", "categories")

  /**
   * Uses the primitive int type, so the value is read as a JSON number.
   */
  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  private val articlesAdapter: JsonAdapter<List<ArticleItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleItem::class.java), emptySet(),
      "articles")

  /**
   * Sections list is read through the SectionItem adapter for each element.
   */
  private val sectionsAdapter: JsonAdapter<List<SectionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionItem::class.java), emptySet(),
      "sections")

  /**
   * Categories list is read through the CategoryItem adapter for each element.
   */
  private val categoriesAdapter: JsonAdapter<List<CategoryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryItem::class.java), emptySet(),
      "categories")

  /**
   * Capacity 38 is 21 for the prefix plus 16 for the name plus 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ArticlesResponse").append(')') }

  override fun fromJson(reader: JsonReader): ArticlesResponse {
    var count: Int? = null
    var articles: List<ArticleItem>? = null
    var sections: List<SectionItem>? = null
    var categories: List<CategoryItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null count throws here rather than defaulting to zero.
        0 -> count = countAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("count", "count", reader)
        1 -> articles = articlesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("articles", "articles", reader)
        2 -> sections = sectionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sections", "sections", reader)
        3 -> categories = categoriesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value are skipped together, so an unknown nested object or
          // array is passed over in full.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are checked only after the object is closed; the first missing one, in this
    // order, is the one reported.
    return ArticlesResponse(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticlesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as the options table.
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.name("articles")
    articlesAdapter.toJson(writer, value.articles)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
