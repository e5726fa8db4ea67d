/*
 * Converts PushRegistrationRequest to and from a JSON object whose only known key is device,
 * delegating the nested value to a PushRegistrationBody adapter supplied by Moshi. Other keys are
 * skipped, and a null or absent device is an error.
 */
package com.nortevan.gcm.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PushRegistrationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushRegistrationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device")

    private val deviceAdapter: JsonAdapter<PushRegistrationBody> =
            moshi.adapter(PushRegistrationBody::class.java, emptySet(), "device")

    /**
     * Capacity 45 equals 21 characters for the prefix, 23 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PushRegistrationRequest").append(')') }

    public override fun fromJson(reader: JsonReader): PushRegistrationRequest {
        var device: PushRegistrationBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // Errors raised while decoding the nested body, such as a missing deviceToken,
            // propagate from this call unchanged.
            0 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                "device", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // An absent device key arrives here as null and raises missingProperty.
        return PushRegistrationRequest(
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
      }

  /**
   * Null is rejected as in the body adapter; the nested body is written entirely by the delegate.
   */
  public override fun toJson(writer: JsonWriter, value_: PushRegistrationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
