/*
 * Converts GiftShopProduct to and from a JSON object with the keys articleSlug, productImageUrl
 * and eventTime. The two text fields share one String adapter. The Moshi instance must be able to
 * supply an Instant adapter when this adapter is constructed. All three properties are required:
 * an explicit JSON null throws as soon as it is read, and a missing key throws once the object
 * ends.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 * @see GiftShopProduct
 */
public class GiftShopProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiftShopProduct>() {
    /**
     * Indexes 0, 1 and 2 in the when below follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articleSlug", "productImageUrl", "eventTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "articleSlug")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "eventTime")

  /**
   * Capacity 37 is 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GiftShopProduct").append(')')
  }

  override fun toJson(writer: JsonWriter, value_: GiftShopProduct?) {
    // A null product throws here; wrap the adapter with nullSafe to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleSlug")
    stringAdapter.toJson(writer, value_.articleSlug)
    writer.name("productImageUrl")
    stringAdapter.toJson(writer, value_.productImageUrl)
    writer.name("eventTime")
    instantAdapter.toJson(writer, value_.eventTime)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GiftShopProduct {
    var articleSlug: String? = null
    var productImageUrl: String? = null
    var eventTime: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
            // A result of -1 marks an unknown key, which is skipped along with its value.
            when (reader.selectName(options)) {
                    -1 -> {
                      reader.skipName()
                      reader.skipValue()
                    }
                    0 -> articleSlug = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("articleSlug", "articleSlug", reader)
                    1 -> productImageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productImageUrl", "productImageUrl", reader)
                    // How the Instant is encoded in JSON depends entirely on the Instant adapter
                    // that Moshi supplies.
                    2 -> eventTime = instantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eventTime", "eventTime", reader)
                    else -> {  }
                }
        }
    reader.endObject()
        // Missing keys are checked in the order written, so when none of the three is present the
        // error names articleSlug.
        return GiftShopProduct(
            articleSlug = articleSlug ?: throw Util.missingProperty("articleSlug", "articleSlug", reader),
            productImageUrl = productImageUrl ?: throw Util.missingProperty("productImageUrl", "productImageUrl",
                reader),
            eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader)
        )
  }
}
