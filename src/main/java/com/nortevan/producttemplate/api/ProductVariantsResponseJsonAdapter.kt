/*
 * Reads and writes ProductVariantsResponse as a JSON object, passing each field to an adapter
 * fetched from Moshi at construction. fromJson gathers values by key into nullable locals and
 * skips unknown keys. It then requires every field except instantShipLowestPriceCents. toJson
 * writes all six keys in declaration order.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductVariantsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductVariantsResponse>() {
  /**
   * selectName returns each name's position here, and the branches 0 to 5 in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "sizeOption",
      "shoeCondition", "boxCondition", "lowestPriceCents", "instantShipLowestPriceCents")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "size")

  private val sizeOptionAdapter: JsonAdapter<ProductTemplateResponse.SizeOption> =
      moshi.adapter(ProductTemplateResponse.SizeOption::class.java, emptySet(), "sizeOption")

  /**
   * Both shoeCondition and boxCondition use this adapter, although the lookup names only
   * shoeCondition.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shoeCondition")

  private val lowestPriceCentsAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "lowestPriceCents")

  /**
   * It uses the same Moshi lookup as lowestPriceCentsAdapter but is typed nullable, so fromJson
   * stores a JSON null for this field without throwing.
   */
  private val instantShipLowestPriceCentsAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "instantShipLowestPriceCents")

  /**
   * The capacity 45 is 21 + 23 + 1, the lengths of the three appended pieces.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProductVariantsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ProductVariantsResponse {
    var size: Float? = null
    var sizeOption: ProductTemplateResponse.SizeOption? = null
    var shoeCondition: String? = null
    var boxCondition: String? = null
    var lowestPriceCents: LocalizedCurrency? = null
    var instantShipLowestPriceCents: LocalizedCurrency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws here through unexpectedNull, naming the field,
        // before the final missing-key checks run.
        0 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
            "size", reader)
        1 -> sizeOption = sizeOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeOption",
            "sizeOption", reader)
        2 -> shoeCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shoeCondition",
            "shoeCondition", reader)
        3 -> boxCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxCondition",
            "boxCondition", reader)
        4 -> lowestPriceCents = lowestPriceCentsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lowestPriceCents", "lowestPriceCents", reader)
        // No null check: a JSON null and an absent key both leave this null.
        5 -> instantShipLowestPriceCents = instantShipLowestPriceCentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with size 9.5, sizeOption, both conditions and lowestPriceCents, but no
    // instantShipLowestPriceCents, builds with that last field null. Dropping boxCondition instead
    // throws missingProperty for boxCondition.
    return ProductVariantsResponse(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        sizeOption = sizeOption ?: throw Util.missingProperty("sizeOption", "sizeOption", reader),
        shoeCondition = shoeCondition ?: throw Util.missingProperty("shoeCondition", "shoeCondition",
            reader),
        boxCondition = boxCondition ?: throw Util.missingProperty("boxCondition", "boxCondition",
            reader),
        lowestPriceCents = lowestPriceCents ?: throw Util.missingProperty("lowestPriceCents",
            "lowestPriceCents", reader),
        instantShipLowestPriceCents = instantShipLowestPriceCents
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductVariantsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    floatAdapter.toJson(writer, value_.size)
    writer.name("sizeOption")
    sizeOptionAdapter.toJson(writer, value_.sizeOption)
    writer.name("shoeCondition")
    stringAdapter.toJson(writer, value_.shoeCondition)
    writer.name("boxCondition")
    stringAdapter.toJson(writer, value_.boxCondition)
    writer.name("lowestPriceCents")
    lowestPriceCentsAdapter.toJson(writer, value_.lowestPriceCents)
    writer.name("instantShipLowestPriceCents")
    // For a null value the nullable adapter writes a JSON null after the name; whether the key
    // stays in the output depends on the writer's serializeNulls setting.
    instantShipLowestPriceCentsAdapter.toJson(writer, value_.instantShipLowestPriceCents)
    writer.endObject()
  }
}
