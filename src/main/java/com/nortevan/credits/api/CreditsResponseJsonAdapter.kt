/*
 * Reads and writes the single-field CreditsResponse wrapper, passing the "credits" array to a list
 * adapter that Moshi builds for the CreditResponse element type. Unknown keys are skipped. A
 * missing or null credits key fails the whole parse instead of yielding an empty list.
 */
package com.nortevan.credits.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreditsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credits")

  /**
   * Types.newParameterizedType builds the List<CreditResponse> type at runtime, because
   * List::class alone carries no element type.
   */
  private val creditsAdapter: JsonAdapter<List<CreditResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CreditResponse::class.java), emptySet(), "credits")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CreditsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CreditsResponse {
    var credits: List<CreditResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> credits = creditsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("credits", "credits", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreditsResponse(
        credits = credits ?: throw Util.missingProperty("credits", "credits", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreditsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credits")
    creditsAdapter.toJson(writer, value_.credits)
    writer.endObject()
  }
}
