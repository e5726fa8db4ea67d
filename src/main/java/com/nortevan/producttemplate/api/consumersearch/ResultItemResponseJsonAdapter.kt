/*
 * Reads and writes ResultItemResponse JSON with Moshi. Two String adapters serve all four fields:
 * the non-null one handles recordId and title, and the nullable one handles recordType and slug.
 * fromJson gathers fields in any order into local nullable variables and checks the required ones
 * only after the object closes. toJson writes the four keys in a fixed order.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResultItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultItemResponse>() {
  /**
   * Option indices 0 to 3 must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recordId", "recordType",
      "title", "slug")

  /**
   * Also used for title, since both are non-null Strings.
   */
  private val recordIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recordId")

  /**
   * Also used for slug, since both are nullable Strings.
   */
  private val recordTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recordType")

  public override fun toString(): String = "GeneratedJsonAdapter(${"ResultItemResponse"})"

  public override fun fromJson(reader: JsonReader): ResultItemResponse {
    var recordId: String? = null
    var recordType: String? = null
    var title: String? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for recordId or title throws unexpectedNull at once, which differs from
        // an absent key; a repeated key keeps its last value.
        0 -> recordId = recordIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
            "recordId", reader)
        1 -> recordType = recordTypeAdapter.fromJson(reader)
        2 -> title = recordIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> slug = recordTypeAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume an unknown name, so it is skipped first and then its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields missing from the JSON throw missingProperty here. For example,
    // {"recordId":"a"} fails on title, while a missing recordType or slug simply becomes null.
    return ResultItemResponse(
        recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
        recordType = recordType,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        slug = slug,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResultItemResponse?) {
    if (value == null) {
      // A null value is rejected; wrap the adapter with nullSafe() to accept it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recordId")
    recordIdAdapter.toJson(writer, value.recordId)
    writer.name("recordType")
    recordTypeAdapter.toJson(writer, value.recordType)
    writer.name("title")
    recordIdAdapter.toJson(writer, value.title)
    writer.name("slug")
    recordTypeAdapter.toJson(writer, value.slug)
    writer.endObject()
  }
}
