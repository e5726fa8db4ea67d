/*
 * Converts Currency to and from a JSON object with Moshi. Per-type adapters for String, nullable
 * String, Boolean and BigDecimal come from the given Moshi instance. fromJson matches each key
 * against options by index and keeps values in local nullable variables. After endObject it builds
 * a Currency, requiring every field except disambiguatedSymbol. toJson writes all nine keys in the
 * constructor's order, so a value it writes can be read back by fromJson.
 */
package com.nortevan.currency.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
  }

  /**
   * The position of each name is the index that selectName returns, so "isoCode" is 0 and "rate"
   * is 8. Reordering this list without reordering the when branches would assign values to the
   * wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("isoCode", "name", "symbol", "disambiguatedSymbol", "symbolFirst",
      "thousandsSeparator", "decimalMark", "hasNoCents", "rate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isoCode")

  /**
   * This is kept separate from stringAdapter because disambiguatedSymbol is the one field where a
   * JSON null is accepted, not rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disambiguatedSymbol")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "symbolFirst")

  /**
   * The rate is read through whatever adapter the Moshi instance supplies for BigDecimal; that
   * adapter decides how the JSON number or string is parsed.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "rate")

  public override fun fromJson(reader: JsonReader): Currency {
    var isoCode: String? = null
    var name: String? = null
    var symbol: String? = null
    // This stays null when the key is absent, which the constructor accepts, so the field's
    // absence and an explicit null give the same result.
    var disambiguatedSymbol: String? = null
    var symbolFirst: Boolean? = null
    var thousandsSeparator: String? = null
    var decimalMark: String? = null
    var hasNoCents: Boolean? = null
    var rate: BigDecimal? = null

    reader.beginObject()
    // Keys may arrive in any order. If a key is repeated, its variable is reassigned and the last
    // value wins.
    while (reader.hasNext()) {
      // For example, a key "extra" matches nothing in options, so selectName gives -1 and both its
      // name and value are skipped.
      when (reader.selectName(options)) {
        0 -> isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode",
            "isoCode", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "symbol", reader)
        // Unlike the other branches, a null here is stored as it is and does not throw
        // unexpectedNull.
        3 -> disambiguatedSymbol = nullableStringAdapter.fromJson(reader)
        4 -> symbolFirst = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbolFirst",
            "symbolFirst", reader)
        5 -> thousandsSeparator = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thousandsSeparator", "thousandsSeparator", reader)
        6 -> decimalMark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalMark",
            "decimalMark", reader)
        7 -> hasNoCents = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNoCents",
            "hasNoCents", reader)
        8 -> rate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the object is closed. For example, an object lacking
    // "rate" is read fully, then fails here with missingProperty for rate.
    reader.endObject()
    return Currency(
        isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isoCode", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        disambiguatedSymbol = disambiguatedSymbol,
        symbolFirst = symbolFirst ?: throw Util.missingProperty("symbolFirst", "symbolFirst",
            reader),
        thousandsSeparator = thousandsSeparator ?: throw Util.missingProperty("thousandsSeparator",
            "thousandsSeparator", reader),
        decimalMark = decimalMark ?: throw Util.missingProperty("decimalMark", "decimalMark",
            reader),
        hasNoCents = hasNoCents ?: throw Util.missingProperty("hasNoCents", "hasNoCents", reader),
        rate = rate ?: throw Util.missingProperty("rate", "rate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Currency?) {
    // A null Currency is refused; a caller wanting JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isoCode")
    stringAdapter.toJson(writer, value_.isoCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    // Each name is written before its value is delegated, and disambiguatedSymbol goes through the
    // nullable adapter so a null value does not throw.
    writer.name("disambiguatedSymbol")
    nullableStringAdapter.toJson(writer, value_.disambiguatedSymbol)
    writer.name("symbolFirst")
    booleanAdapter.toJson(writer, value_.symbolFirst)
    writer.name("thousandsSeparator")
    stringAdapter.toJson(writer, value_.thousandsSeparator)
    writer.name("decimalMark")
    stringAdapter.toJson(writer, value_.decimalMark)
    writer.name("hasNoCents")
    booleanAdapter.toJson(writer, value_.hasNoCents)
    writer.name("rate")
    bigDecimalAdapter.toJson(writer, value_.rate)
    writer.endObject()
  }
}
