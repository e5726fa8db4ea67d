/*
 * Converts a ProductTemplateLiteResponse to and from a JSON object of eight keys: five strings, an
 * Int id, a Boolean flag and an optional brandName. Each kind of value has its own adapter, kept
 * for the adapter's lifetime, and brandName alone uses a nullable String adapter so that it may be
 * null or missing. fromJson gathers keys in any order into nullable locals and checks the required
 * ones after the object closes. toJson writes all eight keys in declaration order.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductTemplateLiteResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductTemplateLiteResponse>() {
  /**
   * Positions 0 to 7 returned by selectName select the when branches in fromJson; -1 means the
   * name is not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "slug",
      "name", "thumbUrl", "smallUrl", "brandName", "isFashionProduct")

  /**
   * One instance serves type, slug, name, thumbUrl and smallUrl alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFashionProduct")

  /**
   * 49 is 21 characters of prefix plus 27 of class name plus 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProductTemplateLiteResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ProductTemplateLiteResponse {
    var type: String? = null
    var id: Int? = null
    var slug: String? = null
    var name: String? = null
    var thumbUrl: String? = null
    var smallUrl: String? = null
    var brandName: String? = null
    var isFashionProduct: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        2 -> slug = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("slug", "slug", reader)
        3 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        4 -> thumbUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("thumbUrl", "thumbUrl", reader)
        5 -> smallUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("smallUrl", "smallUrl", reader)
        // Unlike the other branches there is no null check, so a JSON null leaves brandName null
        // just as an absent key does.
        6 -> brandName = nullableStringAdapter.fromJson(reader)
        7 -> isFashionProduct = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isFashionProduct", "isFashionProduct", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // brandName is passed through without missingProperty, so only the other seven keys are
    // required; for example, an object lacking slug fails here, after the whole object has been
    // read.
    return ProductTemplateLiteResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        thumbUrl = thumbUrl ?: throw Util.missingProperty("thumbUrl", "thumbUrl", reader),
        smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
        brandName = brandName,
        isFashionProduct = isFashionProduct ?:
            throw Util.missingProperty("isFashionProduct", "isFashionProduct", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductTemplateLiteResponse?) {
    // Only the response object itself must be non-null; a null brandName inside it is accepted.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbUrl")
    stringAdapter.toJson(writer, value_.thumbUrl)
    writer.name("smallUrl")
    stringAdapter.toJson(writer, value_.smallUrl)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("isFashionProduct")
    booleanAdapter.toJson(writer, value_.isFashionProduct)
    writer.endObject()
  }
}
