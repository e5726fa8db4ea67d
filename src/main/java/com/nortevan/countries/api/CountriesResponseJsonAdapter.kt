/*
 * Moshi adapter that reads and writes CountriesResponse as a JSON object with a single countries
 * key. Reading walks the object's names and passes the countries value to a list adapter built
 * from the Moshi instance. Any other key is skipped. Writing always emits exactly that one key.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countries")

  /**
   * The element type comes from the parameterized List<Country> type, so every element is read by
   * Moshi's adapter for Country.
   */
  private val countriesAdapter: JsonAdapter<List<Country>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java),
      emptySet(), "countries")

  /**
   * The capacity matches the result exactly: 21 characters for the prefix, 17 for the class name
   * and 1 for the closing parenthesis make 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CountriesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CountriesResponse {
    var countries: List<Country>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws instead of leaving countries unset, so null and absence fail
        // with different errors.
        0 -> countries = countriesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countries", "countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is consumed, so a body without countries fails
    // with a missing-property error.
    return CountriesResponse(
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    countriesAdapter.toJson(writer, value_.countries)
    writer.endObject()
  }
}
