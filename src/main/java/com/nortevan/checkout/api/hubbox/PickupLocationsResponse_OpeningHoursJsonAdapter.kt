/*
 * Converts a week of opening hours between JSON and PickupLocationsResponse.OpeningHours. The JSON
 * holds seven weekday keys, each an OpenDetail object, plus a warning string. Each day is read and
 * written through the OpenDetail adapter obtained from Moshi, so a malformed day fails inside that
 * adapter. All seven days are required, while warning may be absent or null. When warning is
 * absent, the object is built through Kotlin's synthetic defaults constructor, which is found by
 * reflection once and cached in constructorRef.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PickupLocationsResponse_OpeningHoursJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupLocationsResponse.OpeningHours>() {
  /**
   * Indices 0 to 6 are Monday to Sunday and 7 is warning. Both the when branches and the mask bit
   * in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("monday", "tuesday", "wednesday",
      "thursday", "friday", "saturday", "sunday", "warning")

  private val openDetailAdapter: JsonAdapter<PickupLocationsResponse.OpenDetail> =
      moshi.adapter(PickupLocationsResponse.OpenDetail::class.java, emptySet(), "monday")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "warning")

  /**
   * Holds the reflective handle to the defaults constructor. Volatile makes a stored handle
   * visible to other threads. Threads racing on first use may each perform the lookup, and the
   * last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PickupLocationsResponse.OpeningHours>? = null

  /**
   * Every key is always written. A null warning is handed to the string adapter rather than
   * leaving the key out.
   */
  override fun toJson(writer: JsonWriter, value: PickupLocationsResponse.OpeningHours?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monday")
    openDetailAdapter.toJson(writer, value.monday)
    writer.name("tuesday")
    openDetailAdapter.toJson(writer, value.tuesday)
    writer.name("wednesday")
    openDetailAdapter.toJson(writer, value.wednesday)
    writer.name("thursday")
    openDetailAdapter.toJson(writer, value.thursday)
    writer.name("friday")
    openDetailAdapter.toJson(writer, value.friday)
    writer.name("saturday")
    openDetailAdapter.toJson(writer, value.saturday)
    writer.name("sunday")
    openDetailAdapter.toJson(writer, value.sunday)
    writer.name("warning")
    stringAdapter.toJson(writer, value.warning)
    writer.endObject()
  }

  /**
   * Example: all seven days and no warning leave mask0 at -1, so the reflective branch runs and
   * warning takes the class's default. Adding "warning":"x" makes mask0 equal 0xffffff7f, and the
   * plain constructor is used instead.
   */
  override fun fromJson(reader: JsonReader): PickupLocationsResponse.OpeningHours {
    var monday: PickupLocationsResponse.OpenDetail? = null
    var tuesday: PickupLocationsResponse.OpenDetail? = null
    var wednesday: PickupLocationsResponse.OpenDetail? = null
    var thursday: PickupLocationsResponse.OpenDetail? = null
    var friday: PickupLocationsResponse.OpenDetail? = null
    var saturday: PickupLocationsResponse.OpenDetail? = null
    var sunday: PickupLocationsResponse.OpenDetail? = null
    var warning: String? = null
    // A bit mask for the defaults constructor, where a set bit asks for that parameter's default.
    // It starts as -1 with every bit set, and only bit 7, which belongs to warning, is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            monday = openDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monday",
                "monday", reader)
        }
        1 -> {
            tuesday = openDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesday",
                "tuesday", reader)
        }
        2 -> {
            wednesday = openDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesday",
                "wednesday", reader)
        }
        3 -> {
            thursday = openDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursday",
                "thursday", reader)
        }
        4 -> {
            friday = openDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friday",
                "friday", reader)
        }
        5 -> {
            saturday = openDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturday",
                "saturday", reader)
        }
        6 -> {
            sunday = openDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sunday",
                "sunday", reader)
        }
        7 -> {
            // An explicit JSON null is accepted here and still clears the bit below, so null is
            // passed through instead of the default.
            warning = stringAdapter.fromJson(reader)
            // 0xffffff7f is -1 with bit 7 (value 128) cleared, marking warning as supplied.
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when the warning key appeared. Every argument is then known, so no
    // reflection is needed.
    if (mask0 == 0xffffff7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PickupLocationsResponse.OpeningHours(
          monday = monday ?: throw Util.missingProperty("monday", "monday", reader),
          tuesday = tuesday ?: throw Util.missingProperty("tuesday", "tuesday", reader),
          wednesday = wednesday ?: throw Util.missingProperty("wednesday", "wednesday", reader),
          thursday = thursday ?: throw Util.missingProperty("thursday", "thursday", reader),
          friday = friday ?: throw Util.missingProperty("friday", "friday", reader),
          saturday = saturday ?: throw Util.missingProperty("saturday", "saturday", reader),
          sunday = sunday ?: throw Util.missingProperty("sunday", "sunday", reader),
          warning = warning
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PickupLocationsResponse.OpeningHours> = this.constructorRef
          ?: PickupLocationsResponse.OpeningHours::class.java.getDeclaredConstructor(
          PickupLocationsResponse.OpenDetail::class.java,
          PickupLocationsResponse.OpenDetail::class.java,
          PickupLocationsResponse.OpenDetail::class.java,
          PickupLocationsResponse.OpenDetail::class.java,
          PickupLocationsResponse.OpenDetail::class.java,
          PickupLocationsResponse.OpenDetail::class.java,
          PickupLocationsResponse.OpenDetail::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup runs only while constructorRef is null. Its parameter types are the eight
          // declared ones followed by the int mask and the marker class, which is the synthetic
          // constructor's signature.
          this.constructorRef = it
        }
      // The required days are still checked for null before the call. mask0 has bit 7 set here, so
      // the null passed for warning is replaced by the class's default, and the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          monday ?: throw Util.missingProperty("monday", "monday", reader),
          tuesday ?: throw Util.missingProperty("tuesday", "tuesday", reader),
          wednesday ?: throw Util.missingProperty("wednesday", "wednesday", reader),
          thursday ?: throw Util.missingProperty("thursday", "thursday", reader),
          friday ?: throw Util.missingProperty("friday", "friday", reader),
          saturday ?: throw Util.missingProperty("saturday", "saturday", reader),
          sunday ?: throw Util.missingProperty("sunday", "sunday", reader),
          warning,
          mask0,
          null
      )
    }
  }

  /**
   * 58 is the exact length of the result: 21 for the prefix, 36 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PickupLocationsResponse.OpeningHours").append(')') }
}
