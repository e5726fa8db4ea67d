/*
 * Converts between JSON objects and PageMetadataResponse page counters. Reading walks the object
 * once and matches each key against a fixed name table. Values go into local nullable slots, and
 * the response is built only after the object closes. An explicit null on a required field is
 * rejected at its key, while a missing required key is reported at the end. Writing emits all six
 * fields in one fixed order, and both directions share the two delegate adapters fetched from
 * Moshi at construction.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageMetadataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageMetadataResponse>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * totalPages through 5 for totalCount, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "totalPages", "currentPage", "nextPage", "pageItemCount", "itemsPerPageCount",
      "totalCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "totalPages")

    /**
     * Only nextPage uses this adapter, so it is the one field allowed to be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "nextPage")

    /**
     * Capacity 42 is the exact length: 21 characters for the prefix, 20 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PageMetadataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PageMetadataResponse {
      var totalPages: Int? = null
      var currentPage: Int? = null
      var nextPage: Int? = null
      var pageItemCount: Int? = null
      var itemsPerPageCount: Int? = null
      var totalCount: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A repeated key overwrites the earlier value, so the last occurrence wins, and an
          // explicit null for a required field throws here, naming the field and reader path.
          0 -> totalPages = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalPages", "totalPages", reader)
          1 -> currentPage = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentPage", "currentPage", reader)
          // There is no null check, so an explicit null and an absent key both leave nextPage
          // null.
          2 -> nextPage = nullableIntAdapter.fromJson(reader)
          3 -> pageItemCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pageItemCount", "pageItemCount", reader)
          4 -> itemsPerPageCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("itemsPerPageCount", "itemsPerPageCount", reader)
          5 -> totalCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalCount", "totalCount", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and the value leaves the reader on the next key, so objects
            // with extra fields still parse.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Any required field still null was never present and throws as missing, and the first
      // absent one in this argument order is the one reported.
      return PageMetadataResponse(
          totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages",
              reader),
          currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
              reader),
          nextPage = nextPage,
          pageItemCount = pageItemCount ?: throw Util.missingProperty("pageItemCount",
              "pageItemCount", reader),
          itemsPerPageCount = itemsPerPageCount ?: throw Util.missingProperty("itemsPerPageCount",
              "itemsPerPageCount", reader),
          totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
      )
    }

    override fun toJson(writer: JsonWriter, `value_`: PageMetadataResponse?) {
      if (value_ == null) {
        // The nullable parameter comes from the JsonAdapter signature, but a null response is
        // refused here rather than written as JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("totalPages")
      intAdapter.toJson(writer, value_.totalPages)
      writer.name("currentPage")
      intAdapter.toJson(writer, value_.currentPage)
      writer.name("nextPage")
      nullableIntAdapter.toJson(writer, value_.nextPage)
      writer.name("pageItemCount")
      intAdapter.toJson(writer, value_.pageItemCount)
      writer.name("itemsPerPageCount")
      intAdapter.toJson(writer, value_.itemsPerPageCount)
      writer.name("totalCount")
      intAdapter.toJson(writer, value_.totalCount)
      writer.endObject()
    }
  }
