/*
 * Converts ProductDefectsRequest to and from a JSON object with seven keys, passing each value to
 * Moshi's boolean and string adapters. Reading walks the object once, matches keys by their
 * position in options and skips unknown keys. It also records in a bit mask which defaulted flags
 * were present. When all six flags appear, it calls the constructor directly. Otherwise it calls
 * the Kotlin defaults constructor by reflection, so absent flags take their declared defaults.
 * Writing emits every key in a fixed order.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductDefectsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDefectsRequest>() {
  /**
   * The index of each name chooses its when branch in fromJson and the mask bit it clears: index 0
   * clears 0x01 and index 5 clears 0x20, while index 6 clears none. Reordering the names shifts
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasDiscoloration", "hasMissingInsoles",
      "hasScuffs", "hasDefects", "hasTears", "hasOdor", "missingItems")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "hasDiscoloration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "missingItems")

  /**
   * Holds the reflective constructor after the first lookup. Volatile makes a value stored by one
   * thread visible to others, and a race only repeats the same lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ProductDefectsRequest>? = null

  override fun toJson(writer: JsonWriter, value_: ProductDefectsRequest?) {
    encodeProductDefectsRequest(writer, value_)
  }

  override fun fromJson(reader: JsonReader): ProductDefectsRequest {
    // The locals start at the constructor defaults. On the reflective path, though, an absent flag
    // gets its value from the mask bit, not from these locals.
    var hasDiscoloration: Boolean = false
    var hasMissingInsoles: Boolean = false
    var hasScuffs: Boolean = false
    var hasDefects: Boolean = false
    var hasTears: Boolean = false
    var hasOdor: Boolean = false
    var missingItems: String? = null

    reader.beginObject()
    // -1 has every bit set. Each flag that is read clears its own bit, so a set bit among the low
    // six means that flag was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the index of the matching options entry, or -1 for any other key, whose
      // name and value are then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            val boolean = booleanAdapter.fromJson(reader)
            // An explicit JSON null for a flag is an error; it does not fall back to false.
            hasDiscoloration = boolean ?: throw Util.unexpectedNull("hasDiscoloration", "hasDiscoloration",
                reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
            val boolean = booleanAdapter.fromJson(reader)
            hasMissingInsoles = boolean ?: throw Util.unexpectedNull("hasMissingInsoles", "hasMissingInsoles",
                reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
            val boolean = booleanAdapter.fromJson(reader)
            hasScuffs = boolean ?: throw Util.unexpectedNull("hasScuffs", "hasScuffs", reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
            val boolean = booleanAdapter.fromJson(reader)
            hasDefects = boolean ?: throw Util.unexpectedNull("hasDefects", "hasDefects", reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
            val boolean = booleanAdapter.fromJson(reader)
            hasTears = boolean ?: throw Util.unexpectedNull("hasTears", "hasTears", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            val boolean = booleanAdapter.fromJson(reader)
            hasOdor = boolean ?: throw Util.unexpectedNull("hasOdor", "hasOdor", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            val string = stringAdapter.fromJson(reader)
            missingItems = string ?: throw Util.unexpectedNull("missingItems", "missingItems", reader)
          // No need to mask because we explicitly throw if we read null
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so equality means every flag key was seen.
    // For example, a body with only hasScuffs and missingItems leaves mask0 at 0xfffffffb and
    // takes the reflective branch. Both branches check missingItems before building the object, so
    // a body without it fails with a missing-property error.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductDefectsRequest(
          hasDiscoloration = hasDiscoloration,
          hasMissingInsoles = hasMissingInsoles,
          hasScuffs = hasScuffs,
          hasDefects = hasDefects,
          hasTears = hasTears,
          hasOdor = hasOdor,
          missingItems = missingItems ?: throw Util.missingProperty("missingItems", "missingItems", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor ?: ProductDefectsRequest::class.java
          .getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // The arguments follow the defaults constructor: the seven properties, then the mask, then a
      // null marker. With mask 0xfffffffb, hasScuffs and missingItems stay as passed and the other
      // five flags become false.
      localConstructor.newInstance(
          hasDiscoloration,
          hasMissingInsoles,
          hasScuffs,
          hasDefects,
          hasTears,
          hasOdor,
          missingItems ?: throw Util.missingProperty("missingItems", "missingItems", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys even when a flag is false, so the output never depends on the reader's
   * defaults. A null value throws; wrapping the adapter with nullSafe() writes JSON null instead.
   */
  open fun encodeProductDefectsRequest(writer: JsonWriter, value_: ProductDefectsRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasDiscoloration")
    booleanAdapter.toJson(writer, value_.hasDiscoloration)
    writer.name("hasMissingInsoles")
    booleanAdapter.toJson(writer, value_.hasMissingInsoles)
    writer.name("hasScuffs")
    booleanAdapter.toJson(writer, value_.hasScuffs)
    writer.name("hasDefects")
    booleanAdapter.toJson(writer, value_.hasDefects)
    writer.name("hasTears")
    booleanAdapter.toJson(writer, value_.hasTears)
    writer.name("hasOdor")
    booleanAdapter.toJson(writer, value_.hasOdor)
    writer.name("missingItems")
    stringAdapter.toJson(writer, value_.missingItems)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact result length: 21 characters of prefix, 21 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ProductDefectsRequest").append(')')
  }
}
