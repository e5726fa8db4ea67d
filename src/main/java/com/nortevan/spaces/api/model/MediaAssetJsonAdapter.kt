/*
 * Reads and writes MediaAsset as a JSON object with the nullable string keys imageUrl and
 * videoUrl. fromJson marks each key it sees in a bit mask. With both keys present it calls the
 * constructor directly. Otherwise it passes the mask to a defaults constructor, found by
 * reflection and cached after the first lookup, so absent keys take their defaults. toJson always
 * writes both keys, nulls included.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MediaAssetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "videoUrl")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Volatile so a constructor cached on one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MediaAsset>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("MediaAsset").append(')') }

  override fun fromJson(reader: JsonReader): MediaAsset {
    var imageUrl: String? = null
    var videoUrl: String? = null
    // Each key found clears its bit. An explicit JSON null still clears it, so null is passed
    // rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0x1 and 0x2 cleared is -4, so this branch runs only when both keys were read.
    if (mask0 == -4) {
      return MediaAsset(
        imageUrl = imageUrl,
        videoUrl = videoUrl
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MediaAsset> = this.constructorRef ?:
          (MediaAsset::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      return localConstructor.newInstance(
        imageUrl,
        videoUrl,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MediaAsset?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("videoUrl")
    nullableStringAdapter.toJson(writer, value.videoUrl)
    writer.endObject()
  }
}
