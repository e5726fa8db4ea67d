/*
 * Converts Placement to and from a JSON object with six float keys. fromJson accepts the keys in
 * any order, skips unknown ones, rejects JSON null for any of them and records the keys present in
 * a bit mask. With all six present it calls the constructor directly. Otherwise a defaults
 * constructor, found by reflection and cached in constructorRef, receives the mask so missing keys
 * take Placement's 0 defaults. toJson writes all six keys every time.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlacementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Placement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "scaleHeight",
      "rotation", "z", "aspectRatio")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "x")

  @Volatile
  private var constructorRef: Constructor<Placement>? = null

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Placement").append(')') }

  override fun fromJson(reader: JsonReader): Placement {
    // These zero starting values are only placeholders; a field whose key is absent gets
    // Placement's default instead.
    var x: Float = 0.0f
    var y: Float = 0.0f
    var scaleHeight: Float = 0.0f
    var rotation: Float = 0.0f
    var z: Float = 0.0f
    var aspectRatio: Float = 0.0f
    // Each key present clears one bit, from 0x1 for x through 0x20 for aspectRatio; bits still set
    // mark the parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a float key throws instead of falling back to 0.
          x = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          scaleHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scaleHeight",
              "scaleHeight", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          rotation = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotation",
              "rotation", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          z = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("z", "z", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          aspectRatio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio",
              "aspectRatio", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the low six bits of -1 gives -64, so this matches only when every key was read. For
    // example, with only x and y present the mask is -4 and the reflective path runs.
    if (mask0 == -64) {
      return Placement(
        x = x,
        y = y,
        scaleHeight = scaleHeight,
        rotation = rotation,
        z = z,
        aspectRatio = aspectRatio
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Placement> = this.constructorRef ?:
          (Placement::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that identifies the defaults constructor.
      return localConstructor.newInstance(
        x,
        y,
        scaleHeight,
        rotation,
        z,
        aspectRatio,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws, so a caller that needs JSON null must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: Placement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    floatAdapter.toJson(writer, value.x)
    writer.name("y")
    floatAdapter.toJson(writer, value.y)
    writer.name("scaleHeight")
    floatAdapter.toJson(writer, value.scaleHeight)
    writer.name("rotation")
    floatAdapter.toJson(writer, value.rotation)
    writer.name("z")
    floatAdapter.toJson(writer, value.z)
    writer.name("aspectRatio")
    floatAdapter.toJson(writer, value.aspectRatio)
    writer.endObject()
  }
}
