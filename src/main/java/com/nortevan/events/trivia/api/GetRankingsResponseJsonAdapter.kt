/*
 * Reads and writes GetRankingsResponse as a JSON object. Each field goes through an adapter
 * fetched from Moshi once, at construction, and the rankings list hands each element to the
 * Ranking adapter. fromJson collects values into nullable locals in a single pass, ignores unknown
 * keys, and then builds the response. Only rankingDisplayLimit must appear with a non-null value.
 * toJson writes all five keys in declaration order.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetRankingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRankingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rankings", "paginationToken",
      "numDaysOfRankingsAvailable", "rankingDisplayLimit", "userRank")

  /**
   * A parameterized List<Ranking> type makes Moshi's collection adapter decode each element with
   * the Ranking adapter.
   */
  private val rankingsAdapter: JsonAdapter<List<Ranking>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Ranking::class.java), emptySet(),
      "rankings")

  private val paginationTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paginationToken")

  private val numDaysOfRankingsAvailableAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numDaysOfRankingsAvailable")

  /**
   * This adapter uses the primitive int type, unlike the boxed Integer adapter used for
   * numDaysOfRankingsAvailable.
   */
  private val rankingDisplayLimitAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "rankingDisplayLimit")

  private val userRankAdapter: JsonAdapter<Ranking?> = moshi.adapter(Ranking::class.java,
      emptySet(), "userRank")

  override fun fromJson(reader: JsonReader): GetRankingsResponse {
    var rankings: List<Ranking>? = null
    var paginationToken: String? = null
    var numDaysOfRankingsAvailable: Int? = null
    // This local is a boxed Int? so that a missing key stays distinguishable from every real
    // number, including 0.
    var rankingDisplayLimit: Int? = null
    var userRank: Ranking? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options, or -1 for a key that is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null or missing rankings value stays null; no empty list is put in its place.
        0 -> rankings = rankingsAdapter.fromJson(reader)
        1 -> paginationToken = paginationTokenAdapter.fromJson(reader)
        2 -> numDaysOfRankingsAvailable = numDaysOfRankingsAvailableAdapter.fromJson(reader)
        // This branch catches an explicit JSON null and reports the field name and the reader's
        // path; a missing key is caught after the loop.
        3 -> rankingDisplayLimit = rankingDisplayLimitAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rankingDisplayLimit", "rankingDisplayLimit", reader)
        // userRank goes through the same kind of Ranking adapter that decodes the list elements.
        4 -> userRank = userRankAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"rankingDisplayLimit":50} gives a limit of 50 and every other field null,
    // while {} throws missingProperty.
    return GetRankingsResponse(
        rankings = rankings,
        paginationToken = paginationToken,
        numDaysOfRankingsAvailable = numDaysOfRankingsAvailable,
        rankingDisplayLimit = rankingDisplayLimit
        ?: throw Util.missingProperty("rankingDisplayLimit", "rankingDisplayLimit", reader),
        userRank = userRank
    )
  }

  override fun toJson(writer: JsonWriter, value: GetRankingsResponse?) {
    // A null value is refused; a caller that needs to write null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rankings")
    rankingsAdapter.toJson(writer, value.rankings)
    writer.name("paginationToken")
    paginationTokenAdapter.toJson(writer, value.paginationToken)
    writer.name("numDaysOfRankingsAvailable")
    numDaysOfRankingsAvailableAdapter.toJson(writer, value.numDaysOfRankingsAvailable)
    writer.name("rankingDisplayLimit")
    rankingDisplayLimitAdapter.toJson(writer, value.rankingDisplayLimit)
    writer.name("userRank")
    userRankAdapter.toJson(writer, value.userRank)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetRankingsResponse").append(')')
    }
}
