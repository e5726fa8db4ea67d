/*
 * Converts ProductTemplate to and from a JSON object. fromJson collects each known key into a
 * nullable local, skips unknown keys, and builds the object after the closing brace. No field has
 * a default, so neither a bit mask nor a reflective constructor is needed. A required key fails in
 * two ways: an explicit null fails at once while reading, and an absent key fails only after the
 * whole object has been read. toJson writes all six keys, with null for empty optional ones.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductTemplateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "imageUrl",
      "brandName", "releaseYear", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ProductTemplate").append(')') }

  override fun fromJson(reader: JsonReader): ProductTemplate {
    var id: String? = null
    var slug: String? = null
    var imageUrl: String? = null
    var brandName: String? = null
    var releaseYear: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        // Optional keys accept JSON null and stay null when absent.
        3 -> brandName = nullableStringAdapter.fromJson(reader)
        4 -> releaseYear = nullableStringAdapter.fromJson(reader)
        5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in this order, so when several required keys are absent,
    // missingProperty names the first of id, slug, imageUrl and name that is missing.
    return ProductTemplate(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
      imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
      brandName = brandName,
      releaseYear = releaseYear,
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProductTemplate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value.brandName)
    writer.name("releaseYear")
    nullableStringAdapter.toJson(writer, value.releaseYear)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
