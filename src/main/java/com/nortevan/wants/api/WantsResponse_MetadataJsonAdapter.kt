/*
 * Converts WantsResponse.Metadata paging fields to and from JSON with Moshi, using one Int adapter
 * for the four required counts and a nullable Int adapter for totalCount. Reading fills local
 * holders while it scans the names and skips unknown ones. Only after endObject does it check that
 * each required field was present. Writing emits all five fields in a set order, with totalCount
 * after pageItemCount and before totalPages.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WantsResponse_MetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<WantsResponse.Metadata>() {
  /**
   * The order of these names fixes the indexes used in fromJson, so adding or reordering a name
   * means changing the matching when branches too; for example, totalCount is index 3 and
   * totalPages is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "itemsPerPageCount",
      "pageItemCount", "totalCount", "totalPages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentPage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalCount")

  public override fun toJson(writer: JsonWriter, value: WantsResponse.Metadata?): Unit {
    writeMetadata(writer, value)
  }

  public override fun fromJson(reader: JsonReader): WantsResponse.Metadata {
    reader.beginObject()
    var currentPage: Int? = null
    var itemsPerPageCount: Int? = null
    var pageItemCount: Int? = null
    var totalPages: Int? = null
    var totalCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field that is present but null throws here and names the field, while a key
        // missing entirely is caught later by missingProperty.
        0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "currentPage", reader)
        1 -> itemsPerPageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "itemsPerPageCount", "itemsPerPageCount", reader)
        2 -> pageItemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageItemCount",
            "pageItemCount", reader)
        // totalCount is the only field that may be absent or null, and in either case it stays
        // null in the result.
        3 -> totalCount = nullableIntAdapter.fromJson(reader)
        4 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
            "totalPages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WantsResponse.Metadata(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
        itemsPerPageCount = itemsPerPageCount ?: throw Util.missingProperty("itemsPerPageCount",
            "itemsPerPageCount", reader),
        pageItemCount = pageItemCount ?: throw Util.missingProperty("pageItemCount", "pageItemCount",
            reader),
        totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
        totalCount = totalCount
    )
  }

  public fun writeMetadata(writer: JsonWriter, value: WantsResponse.Metadata?) {
    // Passing null throws, so a nullable metadata value must go through nullSafe() before it is
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("itemsPerPageCount")
    intAdapter.toJson(writer, value.itemsPerPageCount)
    writer.name("pageItemCount")
    intAdapter.toJson(writer, value.pageItemCount)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value.totalCount)
    writer.name("totalPages")
    intAdapter.toJson(writer, value.totalPages)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WantsResponse.Metadata").append(')')
  }
}
