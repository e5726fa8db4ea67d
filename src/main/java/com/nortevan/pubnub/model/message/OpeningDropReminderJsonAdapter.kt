/*
 * Reads and writes OpeningDropReminder as JSON. Names in the incoming object are matched against
 * options in any order, each value is decoded by a shared delegate adapter, and an eight-bit mask
 * tracks which keys arrived. When every key arrived, the constructor is called with named
 * arguments; otherwise a reflective constructor takes the mask and fills absent keys with their
 * defaults.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class OpeningDropReminderJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpeningDropReminder>() {
  /**
   * The position of each name here sets both the when branch index and the bit cleared in
   * fromJson, so these must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("environment", "dropId",
      "dropTime",
      "name", "imageAssetUrl", "applePayOnly", "timeString", "ticketUnlockMessage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "environment")

  private val instantAdapter: JsonAdapter<Instant?> = moshi.adapter<Instant?>(Instant::class.java,
      emptySet(), "dropTime")

  /**
   * This boxed Boolean adapter lets a nullable applePayOnly value be read and written.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "applePayOnly")

  @Volatile
  private var cachedConstructor: Constructor<OpeningDropReminder>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OpeningDropReminder)"

  override fun fromJson(reader: JsonReader): OpeningDropReminder {
    // The low eight bits stand for the eight properties in options order; reading a key clears its
    // bit, and a repeated key just overwrites the earlier value.
    var mask0 = -1
    var environment: String? = null
    var dropId: String? = null
    var dropTime: Instant? = null
    var name: String? = null
    var imageAssetUrl: String? = null
    var applePayOnly: Boolean? = null
    var timeString: String? = null
    var ticketUnlockMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
        environment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
        dropId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
        dropTime = instantAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
        name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
        imageAssetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
        applePayOnly = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
        timeString = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
        ticketUnlockMessage = stringAdapter.fromJson(reader)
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
    // The mask equals 0xffffff00 only when all eight bits were cleared. For example, a body
    // missing only applePayOnly leaves bit 5 set, giving 0xffffff20 and the reflective branch.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters
      return OpeningDropReminder(
        environment = environment,
        dropId = dropId,
        dropTime = dropTime,
        name = name,
        imageAssetUrl = imageAssetUrl,
        applePayOnly = applePayOnly,
        timeString = timeString,
        ticketUnlockMessage = ticketUnlockMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpeningDropReminder> =
          this.cachedConstructor ?: OpeningDropReminder::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Instant::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          environment,
          dropId,
          dropTime,
          name,
          imageAssetUrl,
          applePayOnly,
          timeString,
          ticketUnlockMessage,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null, so callers wrap the adapter with
   * nullSafe(). Whether a null property's name appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: OpeningDropReminder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value.environment)
    writer.name("dropId")
    stringAdapter.toJson(writer, value.dropId)
    writer.name("dropTime")
    instantAdapter.toJson(writer, value.dropTime)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value.imageAssetUrl)
    writer.name("applePayOnly")
    booleanAdapter.toJson(writer, value.applePayOnly)
    writer.name("timeString")
    stringAdapter.toJson(writer, value.timeString)
    writer.name("ticketUnlockMessage")
    stringAdapter.toJson(writer, value.ticketUnlockMessage)
    writer.endObject()
  }
}
