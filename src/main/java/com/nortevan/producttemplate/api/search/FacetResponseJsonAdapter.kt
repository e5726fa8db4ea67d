/*
 * Converts FacetResponse to and from JSON, using one Moshi adapter per value type. fromJson
 * accepts keys in any order and skips unknown ones. It builds the object only after endObject,
 * because display_name and type must both have been read by then. No defaults constructor is
 * needed because FacetResponse declares no default values, so absent nullable keys stay null.
 * toJson writes all nine names in declaration order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacetResponse>() {
  /**
   * The index order here must match the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "display_name",
      "type", "min", "max", "status", "options", "data", "values")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display_name")

  /**
   * The boxed Long type is requested so that a JSON null can come back for min or max.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "min")

  private val nullableRangeStatusResponseAdapter: JsonAdapter<RangeStatusResponse?> =
      moshi.adapter(RangeStatusResponse::class.java, emptySet(), "status")

  /**
   * Built from a parameterized List type so that each element is converted by the
   * FacetOptionResponse adapter.
   */
  private val nullableListOfFacetOptionResponseAdapter:
      JsonAdapter<List<FacetOptionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacetOptionResponse::class.java),
      emptySet(), "options")

  private val nullableFacetsDataResponseAdapter: JsonAdapter<FacetsDataResponse?> =
      moshi.adapter(FacetsDataResponse::class.java, emptySet(), "data")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("FacetResponse").append(')') }

  override fun fromJson(reader: JsonReader): FacetResponse {
    reader.beginObject()
    var name: String? = null
    var display_name: String? = null
    var type: String? = null
    var min: Long? = null
    var max: Long? = null
    var status: RangeStatusResponse? = null
    var options: List<FacetOptionResponse>? = null
    var data: FacetsDataResponse? = null
    var values: List<String>? = null
    while (reader.hasNext()) {
      // The local options variable shadows the field, hence this.options for the key table.
      when (reader.selectName(this.options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> name = nullableStringAdapter.fromJson(reader)
      // A key that is present with a JSON null fails here with unexpectedNull; a key that was
      // never sent is caught later with missingProperty.
      1 -> display_name = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("display_name", "display_name", reader)
      2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
          reader)
      3 -> min = nullableLongAdapter.fromJson(reader)
      4 -> max = nullableLongAdapter.fromJson(reader)
      5 -> status = nullableRangeStatusResponseAdapter.fromJson(reader)
      6 -> options = nullableListOfFacetOptionResponseAdapter.fromJson(reader)
      7 -> data = nullableFacetsDataResponseAdapter.fromJson(reader)
      8 -> values = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"type":"range"} reaches this point with display_name still null and throws
    // missingProperty. Extra keys such as "id" were skipped earlier and do not matter.
    return FacetResponse(
        name = name,
        display_name = display_name ?: throw Util.missingProperty("display_name", "display_name",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        min = min,
        max = max,
        status = status,
        options = options,
        data = data,
        values = values
    )
  }

  /**
   * Output keys follow declaration order, not the order in which fromJson received them.
   */
  override fun toJson(writer: JsonWriter, value_: FacetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("min")
    nullableLongAdapter.toJson(writer, value_.min)
    writer.name("max")
    nullableLongAdapter.toJson(writer, value_.max)
    writer.name("status")
    nullableRangeStatusResponseAdapter.toJson(writer, value_.status)
    writer.name("options")
    nullableListOfFacetOptionResponseAdapter.toJson(writer, value_.options)
    writer.name("data")
    nullableFacetsDataResponseAdapter.toJson(writer, value_.data)
    writer.name("values")
    nullableListOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
