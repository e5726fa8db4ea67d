/*
 * Reads and writes CurrenciesResponse JSON with Moshi, using two adapters taken from the given
 * Moshi instance when this adapter is built. fromJson walks the object's keys and stores each
 * matched value in a local nullable variable. It builds the response only after the object is
 * closed, and fails if either field is null or absent. toJson writes the same two keys in a fixed
 * order.
 */
package com.nortevan.currency.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

public class CurrenciesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrenciesResponse>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CurrenciesResponse").append(')')
  }

  /**
   * The order here matters: selectName returns 0 for rateExpirationDate and 1 for currencies, and
   * the when branches below rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rateExpirationDate", "currencies")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "rateExpirationDate")

  private val currenciesAdapter: JsonAdapter<List<Currency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Currency::class.java), emptySet(),
      "currencies")

  public override fun fromJson(reader: JsonReader): CurrenciesResponse {
    var rateExpirationDate: Instant? = null
    var currencies: List<Currency>? = null

    reader.beginObject()
    // If a key is repeated in the input, its variable is reassigned, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rateExpirationDate = instantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rateExpirationDate", "rateExpirationDate", reader)
        1 -> currencies = currenciesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencies",
            "currencies", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after the whole object has been read. For example, input
    // {"currencies":[]} leaves rateExpirationDate null and fails with missingProperty.
    return CurrenciesResponse(
        rateExpirationDate = rateExpirationDate ?: throw Util.missingProperty("rateExpirationDate",
            "rateExpirationDate", reader),
        currencies = currencies ?: throw Util.missingProperty("currencies", "currencies", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CurrenciesResponse?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rateExpirationDate")
    instantAdapter.toJson(writer, value_.rateExpirationDate)
    writer.name("currencies")
    currenciesAdapter.toJson(writer, value_.currencies)
    writer.endObject()
  }
}
