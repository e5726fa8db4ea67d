/*
 * Reads and writes `UpdateSizePreferencesRequest.User` as a flat JSON object with four fields.
 * `fromJson` stores each field in a nullable local as its name arrives, so keys may come in any
 * order, and it skips unknown names. It constructs `User` only after `endObject`, where any
 * required field still unset raises an error. `toJson` writes the four keys in declaration order
 * through the same three adapters.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSizePreferencesRequest_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSizePreferencesRequest.User>() {
  /**
   * Index order here matches the `when` branches in `fromJson`: 0 is `sizeGender`, 1 is
   * `sizeBrand`, 2 is `sizeUnit` and 3 is `size`.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sizeGender", "sizeBrand", "sizeUnit", "size")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sizeGender")

  /**
   * Same String type as `stringAdapter`, but its result may be null because `sizeBrand` is
   * optional.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sizeBrand")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "size")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UpdateSizePreferencesRequest.User").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateSizePreferencesRequest.User {
      var sizeGender: String? = null
      var sizeBrand: String? = null
      var sizeUnit: String? = null
      // Locals start as null, so after the loop a null means the key never appeared. A key seen
      // twice keeps its last value.
      var size: Float? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for a required string is rejected at once with
              // `unexpectedNull`.
              0 -> sizeGender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeGender",
                  "sizeGender", reader)
              // An explicit null and an absent key both leave `sizeBrand` null, with no error.
              1 -> sizeBrand = nullableStringAdapter.fromJson(reader)
              2 -> sizeUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeUnit",
                  "sizeUnit", reader)
              // A null for `size` is refused here even though the local is nullable. Only the
              // missing-key case reaches the check after the loop.
              3 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                  reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Arguments are checked in order, so the first required field that is missing stops
      // construction. For example, `{"sizeGender":"M","size":9.5}` fails with `missingProperty`
      // for `sizeUnit`.
      return UpdateSizePreferencesRequest.User(
          sizeGender = sizeGender ?: throw Util.missingProperty("sizeGender", "sizeGender", reader),
          sizeBrand = sizeBrand,
          sizeUnit = sizeUnit ?: throw Util.missingProperty("sizeUnit", "sizeUnit", reader),
          size = size ?: throw Util.missingProperty("size", "size", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateSizePreferencesRequest.User?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("sizeGender")
      stringAdapter.toJson(writer, value_.sizeGender)
      writer.name("sizeBrand")
      nullableStringAdapter.toJson(writer, value_.sizeBrand)
      writer.name("sizeUnit")
      stringAdapter.toJson(writer, value_.sizeUnit)
      writer.name("size")
      floatAdapter.toJson(writer, value_.size)
      writer.endObject()
  }
}
