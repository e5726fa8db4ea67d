/*
 * Converts BuyBarDataItem to and from JSON with Moshi. Five delegate adapters are looked up once
 * at construction and are shared between fields of the same type and nullability; the nullable
 * currency adapter, for example, reads both instantShipLowestPriceCents and lastSoldPriceCents.
 * fromJson gathers each recognised name into a local and throws at once on an explicit null for a
 * required field. After endObject it throws for any required field that never appeared. toJson
 * writes all eight names in declaration order and passes null values to the delegates.
 */
package com.nortevan.producttemplate.api.buybar

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyBarDataItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuyBarDataItem>() {
  /**
   * The position in this list is the index selectName returns, from 0 for boxCondition to 7 for
   * gradeLevel. Reordering it without changing the when branches would route values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boxCondition",
      "instantShipLowestPriceCents", "lastSoldPriceCents", "lowestPriceCents", "shoeCondition",
      "sizeOption", "stockStatus", "gradeLevel")

  /**
   * Also reads and writes gradeLevel, the other nullable string.
   */
  private val boxConditionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "boxCondition")

  private val instantShipLowestPriceCentsAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "instantShipLowestPriceCents")

  private val lowestPriceCentsAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "lowestPriceCents")

  /**
   * Typed as non-null and reused for stockStatus; the elvis checks after each read are what reject
   * a JSON null.
   */
  private val shoeConditionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "shoeCondition")

  private val sizeOptionAdapter: JsonAdapter<ProductTemplateResponse.SizeOption> =
      moshi.adapter(ProductTemplateResponse.SizeOption::class.java, emptySet(), "sizeOption")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BuyBarDataItem").append(')')
  }

  /**
   * Every local starts as null, so a name that never appears can be told apart after the loop.
   * Required fields are checked twice: an explicit JSON null fails inside the loop via
   * unexpectedNull, and an absent name fails below via missingProperty.
   */
  public override fun fromJson(reader: JsonReader): BuyBarDataItem {
    var boxCondition: String? = null
    var instantShipLowestPriceCents: LocalizedCurrency? = null
    var lastSoldPriceCents: LocalizedCurrency? = null
    var lowestPriceCents: LocalizedCurrency? = null
    var shoeCondition: String? = null
    var sizeOption: ProductTemplateResponse.SizeOption? = null
    var stockStatus: String? = null
    var gradeLevel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> boxCondition = boxConditionAdapter.fromJson(reader)
        1 -> instantShipLowestPriceCents =
            instantShipLowestPriceCentsAdapter.fromJson(reader)
        // Shares the nullable currency adapter, so a null lastSoldPriceCents is stored as null
        // rather than rejected.
        2 -> lastSoldPriceCents = instantShipLowestPriceCentsAdapter.fromJson(reader)
        3 -> lowestPriceCents = lowestPriceCentsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lowestPriceCents", "lowestPriceCents", reader)
        4 -> shoeCondition = shoeConditionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shoeCondition", "shoeCondition", reader)
        5 -> sizeOption = sizeOptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sizeOption", "sizeOption", reader)
        6 -> stockStatus = shoeConditionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stockStatus", "stockStatus", reader)
        7 -> gradeLevel = boxConditionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input without shoeCondition is read through endObject without error and then
    // throws missingProperty for shoeCondition; boxCondition and gradeLevel simply stay null when
    // absent.
    return BuyBarDataItem(
        boxCondition = boxCondition,
        instantShipLowestPriceCents = instantShipLowestPriceCents,
        lastSoldPriceCents = lastSoldPriceCents,
        lowestPriceCents = lowestPriceCents ?: throw Util.missingProperty("lowestPriceCents",
            "lowestPriceCents", reader),
        shoeCondition = shoeCondition ?: throw Util.missingProperty("shoeCondition",
            "shoeCondition", reader),
        sizeOption = sizeOption ?: throw Util.missingProperty("sizeOption", "sizeOption", reader),
        stockStatus = stockStatus ?: throw Util.missingProperty("stockStatus", "stockStatus",
            reader),
        gradeLevel = gradeLevel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BuyBarDataItem?) {
    // Only non-null items can be written; wrap the adapter with nullSafe() to emit null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boxCondition")
    boxConditionAdapter.toJson(writer, value_.boxCondition)
    writer.name("instantShipLowestPriceCents")
    instantShipLowestPriceCentsAdapter.toJson(writer, value_.instantShipLowestPriceCents)
    writer.name("lastSoldPriceCents")
    instantShipLowestPriceCentsAdapter.toJson(writer, value_.lastSoldPriceCents)
    writer.name("lowestPriceCents")
    lowestPriceCentsAdapter.toJson(writer, value_.lowestPriceCents)
    writer.name("shoeCondition")
    shoeConditionAdapter.toJson(writer, value_.shoeCondition)
    writer.name("sizeOption")
    sizeOptionAdapter.toJson(writer, value_.sizeOption)
    writer.name("stockStatus")
    shoeConditionAdapter.toJson(writer, value_.stockStatus)
    writer.name("gradeLevel")
    boxConditionAdapter.toJson(writer, value_.gradeLevel)
    writer.endObject()
  }
}
