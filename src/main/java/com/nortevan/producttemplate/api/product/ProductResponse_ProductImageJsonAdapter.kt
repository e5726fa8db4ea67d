/*
 * Reads and writes ProductResponse.ProductImage as a JSON object with the keys url, createdAt and
 * pictureType. fromJson walks the keys once and matches each against the options table. It decodes
 * each value with the adapter for that field and builds the image only after endObject. toJson
 * writes the three keys in a fixed order. Instant values go through whichever Instant adapter the
 * Moshi instance resolves.
 */
package com.nortevan.producttemplate.api.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class ProductResponse_ProductImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductResponse.ProductImage>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, so reordering the names changes which
   * field each value fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "createdAt", "pictureType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pictureType")

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("ProductResponse.ProductImage").append(')') }

  override fun fromJson(reader: JsonReader): ProductResponse.ProductImage {
    reader.beginObject()
    var url: String? = null
    var createdAt: Instant? = null
    var pictureType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for url or createdAt fails at once; an absent key is caught only
        // after the loop.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
            reader)
        // A null or absent pictureType both leave the field null.
        2 -> pictureType = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // url is checked before createdAt, so an object missing both reports url.
    return when {
      url != null -> {
        if (createdAt != null) {
          ProductResponse.ProductImage(
              url = url,
              createdAt = createdAt,
              pictureType = pictureType
          )
        } else {
          throw Util.missingProperty("createdAt", "createdAt", reader)
        }
      }
      else -> throw Util.missingProperty("url", "url", reader)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductResponse.ProductImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("createdAt")
    instantAdapter.toJson(writer, value_.createdAt)
    writer.name("pictureType")
    // A null pictureType goes through writer.nullValue, which omits the key unless the writer
    // serializes nulls.
    nullableStringAdapter.toJson(writer, value_.pictureType)
    writer.endObject()
  }
}
