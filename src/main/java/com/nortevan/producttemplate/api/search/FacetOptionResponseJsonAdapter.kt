/*
 * Converts FacetOptionResponse to and from a JSON object with Moshi, handing each member to a
 * typed adapter obtained once at construction. fromJson gathers each recognised key into a local
 * variable, skips unknown keys and builds the object after the closing brace. The keys value,
 * display_name, status and count must be present and non-null, while range_status, range and data
 * may be absent or null. toJson writes the members in the same order as the options list.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FacetOptionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacetOptionResponse>() {
  /**
   * selectName returns a key's position in this list, so branches 0 to 6 in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "display_name",
      "range_status", "range", "status", "data", "count")

  /**
   * This one String adapter serves value, display_name and status alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val nullableRangeStatusResponseAdapter: JsonAdapter<RangeStatusResponse?> =
      moshi.adapter(RangeStatusResponse::class.java, emptySet(), "range_status")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "range")

  private val nullableFacetOptionsDataResponseAdapter: JsonAdapter<FacetOptionsDataResponse?> =
      moshi.adapter(FacetOptionsDataResponse::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * 41 matches the result length: 21 for the prefix, 19 for the class name and one for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FacetOptionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FacetOptionResponse {
    var value: String? = null
    var displayName: String? = null
    var rangeStatus: RangeStatusResponse? = null
    var range: List<String>? = null
    var status: String? = null
    var `data`: FacetOptionsDataResponse? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here at once, and a repeated key
          // overwrites the earlier value.
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name",
              "display_name", reader)
        }
        // Nullable members accept null and stay null when their key is absent.
        2 -> rangeStatus = nullableRangeStatusResponseAdapter.fromJson(reader)
        3 -> range = nullableListOfStringAdapter.fromJson(reader)
        4 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        5 -> `data` = nullableFacetOptionsDataResponseAdapter.fromJson(reader)
        6 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are reported here with missingProperty, only after the
    // whole object has been consumed.
    return FacetOptionResponse(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        display_name = displayName ?: throw Util.missingProperty("display_name", "display_name",
            reader),
        range_status = rangeStatus,
        range = range,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        `data` = `data`,
        count = count ?: throw Util.missingProperty("count", "count", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: FacetOptionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.display_name)
    // Nullable members are passed on even when null, and whether the name and null reach the
    // output depends on the writer's serializeNulls setting.
    writer.name("range_status")
    nullableRangeStatusResponseAdapter.toJson(writer, value.range_status)
    writer.name("range")
    nullableListOfStringAdapter.toJson(writer, value.range)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("data")
    nullableFacetOptionsDataResponseAdapter.toJson(writer, value.`data`)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
