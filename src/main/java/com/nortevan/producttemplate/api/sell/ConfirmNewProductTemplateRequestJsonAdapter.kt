/*
 * Converts ConfirmNewProductTemplateRequest to and from a JSON object with a single
 * productTemplate key. The nested value is handled by an adapter for NewProductTemplateBody,
 * requested from the Moshi instance once at construction. Reading walks the object's names, keeps
 * the matched value and discards any other names, then builds the request. Writing emits only that
 * one field.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ConfirmNewProductTemplateRequest].
 */
public class ConfirmNewProductTemplateRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConfirmNewProductTemplateRequest>() {
  /**
   * selectName returns 0 for productTemplate and -1 for any other name, which sends it to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplate")

  private val productTemplateAdapter: JsonAdapter<NewProductTemplateBody> =
      moshi.adapter(NewProductTemplateBody::class.java, emptySet(), "productTemplate")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ConfirmNewProductTemplateRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfirmNewProductTemplateRequest {
    var productTemplate: NewProductTemplateBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here instead of being treated as an absent key.
        0 -> productTemplate = productTemplateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productTemplate", "productTemplate", reader)
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and construction fails with a
    // missing-property error. If the key appears twice, the last value wins.
    return ConfirmNewProductTemplateRequest(
        productTemplate = productTemplate ?: throw Util.missingProperty("productTemplate",
        "productTemplate", reader)
    )
}

override fun toJson(writer: JsonWriter, value: ConfirmNewProductTemplateRequest?) {
  // The adapter only writes non-null values; callers that need null output must wrap it with
  // nullSafe().
  if (value === null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("productTemplate")
  productTemplateAdapter.toJson(writer, value.productTemplate)
  writer.endObject()
}
}
