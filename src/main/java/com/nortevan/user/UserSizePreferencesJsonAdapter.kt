/*
 * Converts UserSizePreferences to and from a JSON object for Moshi. Unlike User, no property has a
 * default, so fromJson collects each value into a nullable local and only builds the object if all
 * four were seen. Unknown keys are skipped, and toJson writes the four keys in the order given by
 * options.
 */
package com.nortevan.user

import com.nortevan.producttemplate.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSizePreferencesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSizePreferences>() {
  /**
   * The capacity of 41 equals the length of the built text.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserSizePreferences").append(')') }

  /**
   * These indexes must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "brand", "unit", "size")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "size")

  /**
   * An explicit JSON null throws unexpectedNull at once, while a key that is absent throws
   * missingProperty after the object ends. For example, {"gender":…,"brand":"x","size":9} fails on
   * unit.
   */
  public override fun fromJson(reader: JsonReader): UserSizePreferences {
    var gender: Gender? = null
    var brand: String? = null
    var unit: String? = null
    var size: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
            reader)
        1 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        3 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so that the next pass reads a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so when several keys are missing, gender is reported first.
    return UserSizePreferences(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  /**
   * A null value throws, so write nulls through nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: UserSizePreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("size")
    floatAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
