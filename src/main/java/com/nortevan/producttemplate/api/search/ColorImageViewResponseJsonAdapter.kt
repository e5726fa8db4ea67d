/*
 * Reads and writes ColorImageViewResponse as a JSON object with its one key, imageUrl. fromJson
 * records in a bitmask whether imageUrl was seen. If it was, the plain constructor runs; otherwise
 * a defaults constructor supplies the missing value, and that constructor is looked up by
 * reflection once and cached in constructorRef.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ColorImageViewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ColorImageViewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  @Volatile
  private var constructorRef: Constructor<ColorImageViewResponse>? = null

  /**
   * 44 is the exact result length: 21 prefix characters, 22 for the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ColorImageViewResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ColorImageViewResponse {
    var imageUrl: String? = null
    // Bit 0 is cleared once imageUrl has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 of -1 gives -2, so this holds exactly when imageUrl appeared, even if its
    // value was null.
    if (mask0 == -2) {
      return ColorImageViewResponse(
          imageUrl = imageUrl,
      )
    }
    // A property was missing, so use the synthetic constructor that applies defaults.
    val localConstructor: Constructor<ColorImageViewResponse> = this.constructorRef
        ?: ColorImageViewResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // mask0 is still -1 here, and its set bit 0 tells the defaults constructor to use imageUrl's
    // declared default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(imageUrl, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, `value`: ColorImageViewResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
