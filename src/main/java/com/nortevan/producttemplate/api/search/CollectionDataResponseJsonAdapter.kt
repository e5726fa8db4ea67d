/*
 * Reads and writes CollectionDataResponse with Moshi, sharing one nullable string adapter across
 * the four text fields and using a delegate for header_asset. While reading, a bit mask records
 * which keys were seen. When all five were seen, the plain constructor is called; otherwise a
 * Kotlin default-argument constructor, found by reflection and then cached, fills in the missing
 * ones. Writing emits all five names, including those whose values are null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDataResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("slug", "type", "title", "header_asset", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val nullableMediaAssetResponseAdapter: JsonAdapter<MediaAssetResponse?> =
      moshi.adapter(MediaAssetResponse::class.java, emptySet(), "header_asset")

  @Volatile
  private var constructorRef: Constructor<CollectionDataResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CollectionDataResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CollectionDataResponse {
    var slug: String? = null
    var type: String? = null
    var title: String? = null
    var header_asset: MediaAssetResponse? = null
    var description: String? = null
    // Starts with every bit set. Each known key that is read clears its own bit, from bit 0 for
    // slug up to bit 4 for description, and a JSON null still counts as present.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b00001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b00010.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b00100.inv()
        }
        3 -> {
          header_asset = nullableMediaAssetResponseAdapter.fromJson(reader)
          mask = mask and 0b01000.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low five bits are all cleared only when every field was read. For example, reading just
    // slug and title leaves bits 1, 3 and 4 set, so this branch is skipped.
    if (mask == 0b11111.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CollectionDataResponse(
          slug = slug,
          type = type,
          title = title,
          header_asset = header_asset,
          description = description
      )
    }
    // Matches Kotlin's default-argument constructor: the five field types, followed by an int mask
    // and a DefaultConstructorMarker slot.
    val constructorRef = this.constructorRef ?:
        CollectionDataResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, MediaAssetResponse::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Set bits in mask tell the constructor which arguments to replace with their declared
    // defaults, and the trailing null fills the marker slot.
    return constructorRef.newInstance(slug, type, title, header_asset, description, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: CollectionDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("header_asset")
    nullableMediaAssetResponseAdapter.toJson(writer, value_.header_asset)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
