/*
 * Converts PushRegistrationBody to and from a JSON object with Moshi, each property stored under a
 * key of the same name. fromJson walks the object's members once, matches each key against a
 * prebuilt options table and decodes its value with one of three delegate adapters obtained from
 * the Moshi instance at construction; unknown keys are skipped. Required properties are checked
 * only after the object closes, while an explicit null for one of them fails as soon as it is
 * read. toJson writes all nine keys in declaration order, and the request adapter gets its device
 * delegate for this type from Moshi.
 */
package com.nortevan.gcm.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PushRegistrationBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushRegistrationBody>() {
    /**
     * Key order here fixes the indices that selectName returns and that the when branches below
     * match, from 0 for sandbox to 8 for currentIp; reordering one without the other would decode
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sandbox",
            "devicePlatform",
            "deviceIdentifier",
            "deviceToken",
            "deviceOs",
            "deviceHardware",
            "appsflyerId",
            "advertisingId",
            "currentIp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "sandbox")

    /**
     * Resolved once per adapter instance; this one serves all four required string properties, not
     * only devicePlatform.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "devicePlatform")

    /**
     * Shared by the four optional string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deviceIdentifier")

    /**
     * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PushRegistrationBody").append(')') }

    public override fun fromJson(reader: JsonReader): PushRegistrationBody {
        // Each local starts as null, so after the loop null means the key never appeared or, for
        // optional properties, appeared with a null value.
        var sandbox: Boolean? = null
        var devicePlatform: String? = null
        var deviceIdentifier: String? = null
        var deviceToken: String? = null
        var deviceOs: String? = null
        var deviceHardware: String? = null
        var appsflyerId: String? = null
        var advertisingId: String? = null
        var currentIp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // If a key occurs twice in the object, the later value overwrites the earlier one.
          when (reader.selectName(options)) {
            // A JSON null for a required property fails here with unexpectedNull, unlike an absent
            // key, which is reported only after the loop.
            0 -> sandbox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sandbox", "sandbox", reader)
            1 -> devicePlatform = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("devicePlatform", "devicePlatform", reader)
            // Optional strings accept null, so an explicit null and an absent key both leave null.
            2 -> deviceIdentifier = nullableStringAdapter.fromJson(reader)
            3 -> deviceToken = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deviceToken", "deviceToken", reader)
            4 -> deviceOs = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deviceOs", "deviceOs", reader)
            5 -> deviceHardware = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deviceHardware", "deviceHardware", reader)
            6 -> appsflyerId = nullableStringAdapter.fromJson(reader)
            7 -> advertisingId = nullableStringAdapter.fromJson(reader)
            8 -> currentIp = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipName alone would leave the value as the next token, so skipValue must follow
              // to keep the reader on the next key.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Missing required keys are detected here, in argument order; for example {"sandbox":true}
        // is read to the end and then fails on devicePlatform, the first required property
        // checked.
        return PushRegistrationBody(
            sandbox = sandbox ?: throw Util.missingProperty("sandbox", "sandbox", reader),
            devicePlatform = devicePlatform ?: throw Util.missingProperty("devicePlatform",
                    "devicePlatform", reader),
            deviceIdentifier = deviceIdentifier,
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
                    reader),
            deviceOs = deviceOs ?: throw Util.missingProperty("deviceOs", "deviceOs", reader),
            deviceHardware = deviceHardware ?: throw Util.missingProperty("deviceHardware",
                    "deviceHardware", reader),
            appsflyerId = appsflyerId,
            advertisingId = advertisingId,
            currentIp = currentIp
        )
      }

  /**
   * Rejects a null value instead of writing JSON null; nullable output needs this adapter wrapped
   * with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: PushRegistrationBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional properties hand their null to the writer, whose serializeNulls setting decides
    // whether that name and value appear.
    writer.beginObject()
    writer.name("sandbox")
    booleanAdapter.toJson(writer, value_.sandbox)
    writer.name("devicePlatform")
    stringAdapter.toJson(writer, value_.devicePlatform)
    writer.name("deviceIdentifier")
    nullableStringAdapter.toJson(writer, value_.deviceIdentifier)
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("deviceOs")
    stringAdapter.toJson(writer, value_.deviceOs)
    writer.name("deviceHardware")
    stringAdapter.toJson(writer, value_.deviceHardware)
    writer.name("appsflyerId")
    nullableStringAdapter.toJson(writer, value_.appsflyerId)
    writer.name("advertisingId")
    nullableStringAdapter.toJson(writer, value_.advertisingId)
    writer.name("currentIp")
    nullableStringAdapter.toJson(writer, value_.currentIp)
    writer.endObject()
  }
}
