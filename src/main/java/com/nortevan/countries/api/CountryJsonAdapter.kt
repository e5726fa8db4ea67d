/*
 * Converts Country objects to and from JSON objects with Moshi, using eleven keys. fromJson reads
 * the object once, matching each name against the options list and storing the value in a local.
 * It rejects explicit nulls and skips unknown keys. A bitmask records which of the four defaulted
 * properties appeared, and that decides between calling Country's constructor directly or calling
 * a cached reflective constructor that applies defaults. toJson writes every property, and both
 * directions share the same string and boolean delegate adapters.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
  /**
   * Positions in this list are the indexes selectName returns, so branches 0 to 10 below depend on
   * this exact order; inserting a name shifts every later branch.
   */
  private val options: Options = Options.of("isoCode", "name", "flag", "countryCode", "shipsTo",
      "taxIncluded", "returnsFrom", "zipRequired", "currency", "sizeUnit", "aliasEnabled")

  /**
   * One adapter serves all six string properties, and booleanAdapter below serves all five boolean
   * ones.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isoCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "shipsTo")

  /**
   * Caches the reflective constructor lookup; it is volatile so a value stored by one thread is
   * seen by others, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Country>? = null

  override fun fromJson(reader: JsonReader): Country {
    var isoCode: String? = null
    var name: String? = null
    var flag: String? = null
    var countryCode: String? = null
    var shipsTo: Boolean? = null
    // When a defaulted key is absent, the else branch lets Country's own default replace these
    // false placeholders.
    var taxIncluded: Boolean? = false
    var returnsFrom: Boolean? = false
    var zipRequired: Boolean? = false
    var currency: String? = null
    var sizeUnit: String? = null
    var aliasEnabled: Boolean? = false
    // Every bit starts set; reading a defaulted property clears the bit at its parameter position,
    // 5 to 7 for the three booleans and 10 for aliasEnabled.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isoCode = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected even for properties that have defaults; only a
          // missing key falls back to a default.
          if (isoCode == null) {
            throw Util.unexpectedNull("isoCode", "isoCode", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          flag = stringAdapter.fromJson(reader)
          if (flag == null) {
            throw Util.unexpectedNull("flag", "flag", reader)
          }
        }
        3 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) {
            throw Util.unexpectedNull("countryCode", "countryCode", reader)
          }
        }
        4 -> {
          shipsTo = booleanAdapter.fromJson(reader)
          if (shipsTo == null) {
            throw Util.unexpectedNull("shipsTo", "shipsTo", reader)
          }
        }
        5 -> {
          taxIncluded = booleanAdapter.fromJson(reader)
          if (taxIncluded == null) {
            throw Util.unexpectedNull("taxIncluded", "taxIncluded", reader)
          }
          // Clears bit 5 (0x20), matching taxIncluded as the sixth constructor parameter.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          returnsFrom = booleanAdapter.fromJson(reader)
          if (returnsFrom == null) {
            throw Util.unexpectedNull("returnsFrom", "returnsFrom", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          zipRequired = booleanAdapter.fromJson(reader)
          if (zipRequired == null) {
            throw Util.unexpectedNull("zipRequired", "zipRequired", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          currency = stringAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        9 -> {
          sizeUnit = stringAdapter.fromJson(reader)
          if (sizeUnit == null) {
            throw Util.unexpectedNull("sizeUnit", "sizeUnit", reader)
          }
        }
        10 -> {
          aliasEnabled = booleanAdapter.fromJson(reader)
          if (aliasEnabled == null) {
            throw Util.unexpectedNull("aliasEnabled", "aliasEnabled", reader)
          }
          mask = mask and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // With all four defaulted keys read, -1 minus bits 5, 6, 7 and 10 gives 0xfffffb1f and the
    // direct call runs. If only taxIncluded was read, mask is 0xffffffdf and the else path
    // defaults returnsFrom, zipRequired and aliasEnabled.
    if (mask == 0xfffffb1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Country(
          isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isoCode", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
          countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
          shipsTo = shipsTo ?: throw Util.missingProperty("shipsTo", "shipsTo", reader),
          taxIncluded = taxIncluded!!,
          returnsFrom = returnsFrom!!,
          zipRequired = zipRequired!!,
          currency = currency ?:
              throw Util.missingProperty("currency", "currency", reader),
          sizeUnit = sizeUnit ?:
              throw Util.missingProperty("sizeUnit", "sizeUnit", reader),
          aliasEnabled = aliasEnabled!!)
    } else {
      // Some defaulted parameters are missing; the synthetic constructor fills them in from the mask
      val localConstructor: Constructor<Country> = this.constructorRef ?:
          Country::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow declaration order, then the mask, then null for the trailing marker
      // parameter; missing required properties still throw missingProperty.
      return localConstructor.newInstance(
          isoCode ?: throw Util.missingProperty("isoCode", "isoCode", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          flag ?: throw Util.missingProperty("flag", "flag", reader),
          countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
          shipsTo ?: throw Util.missingProperty("shipsTo", "shipsTo", reader),
          taxIncluded,
          returnsFrom,
          zipRequired,
          currency ?: throw Util.missingProperty("currency", "currency", reader),
          sizeUnit ?: throw Util.missingProperty("sizeUnit", "sizeUnit", reader),
          aliasEnabled,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Country?) {
    // Nulls are refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are always written, so fromJson reading this output always takes the direct
    // constructor path.
    writer.beginObject()
    writer.name("isoCode")
    stringAdapter.toJson(writer, value_.isoCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("flag")
    stringAdapter.toJson(writer, value_.flag)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("shipsTo")
    booleanAdapter.toJson(writer, value_.shipsTo)
    writer.name("taxIncluded")
    booleanAdapter.toJson(writer, value_.taxIncluded)
    writer.name("returnsFrom")
    booleanAdapter.toJson(writer, value_.returnsFrom)
    writer.name("zipRequired")
    booleanAdapter.toJson(writer, value_.zipRequired)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("sizeUnit")
    stringAdapter.toJson(writer, value_.sizeUnit)
    writer.name("aliasEnabled")
    booleanAdapter.toJson(writer, value_.aliasEnabled)
    writer.endObject()
  }

  /**
   * 29 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')')
  }
}
