/*
 * Reads and writes PictureLiteResponse as a JSON object with eight required fields. fromJson
 * accepts keys in any order through a name table, keeps each value in a nullable local and skips
 * unrecognised keys. It constructs the response only once the object ends. toJson writes the
 * fields back in table order. Adapters for int, string and float values are fetched from Moshi
 * once and reused for every field of that type.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PictureLiteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PictureLiteResponse>() {
    /**
     * Positions 0 to 7 match the when branches in fromJson, so reordering one without the other
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "itemId", "itemType", "pictureAspect", "thumbUrl", "smallUrl", "mediumUrl",
      "largeUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * This one adapter is shared by itemType and all four URL fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "itemType")

    /**
     * Only pictureAspect uses this adapter.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "pictureAspect")

    /**
     * 41 is 21 prefix characters, plus the 19-character type name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PictureLiteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PictureLiteResponse {
      var id: Int? = null
      var itemId: Int? = null
      var itemType: String? = null
      var pictureAspect: Float? = null
      var thumbUrl: String? = null
      var smallUrl: String? = null
      var mediumUrl: String? = null
      var largeUrl: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // Every field is non-nullable, so an explicit JSON null for any of them throws at once
          // instead of reaching the missing-property check.
          0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
              reader)
          2 -> itemType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("itemType", "itemType", reader)
          3 -> pictureAspect = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pictureAspect", "pictureAspect", reader)
          4 -> thumbUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("thumbUrl", "thumbUrl", reader)
          5 -> smallUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("smallUrl", "smallUrl", reader)
          6 -> mediumUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mediumUrl", "mediumUrl", reader)
          7 -> largeUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("largeUrl", "largeUrl", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are consumed whole, name and value, so extra fields in the response do
            // not break parsing.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A field still null here was absent from the object: for example, an object without
      // largeUrl fails at this point after every other key has been read.
      return PictureLiteResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
          itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
          pictureAspect = pictureAspect ?: throw Util.missingProperty("pictureAspect",
              "pictureAspect", reader),
          thumbUrl = thumbUrl ?: throw Util.missingProperty("thumbUrl", "thumbUrl", reader),
          smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
          mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
          largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader)
      )
    }

    override fun toJson(writer: JsonWriter, `value_`: PictureLiteResponse?) {
      if (value_ == null) {
        // A null value is rejected rather than written, so callers that need JSON null must wrap
        // this adapter with nullSafe.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Output order is fixed and does not depend on the order in which keys arrived in fromJson.
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("itemId")
      intAdapter.toJson(writer, value_.itemId)
      writer.name("itemType")
      stringAdapter.toJson(writer, value_.itemType)
      writer.name("pictureAspect")
      floatAdapter.toJson(writer, value_.pictureAspect)
      writer.name("thumbUrl")
      stringAdapter.toJson(writer, value_.thumbUrl)
      writer.name("smallUrl")
      stringAdapter.toJson(writer, value_.smallUrl)
      writer.name("mediumUrl")
      stringAdapter.toJson(writer, value_.mediumUrl)
      writer.name("largeUrl")
      stringAdapter.toJson(writer, value_.largeUrl)
      writer.endObject()
    }
  }
