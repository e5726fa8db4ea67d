/*
 * Converts KlarnaSessionResponse to and from a JSON object. The Instant and String adapters are
 * fetched from Moshi once, at construction, and reused on every call. fromJson collects fields
 * into nullable locals, skips unknown keys and builds the object only after the closing brace.
 * Because of this, a null field and a missing field fail at different points.
 */
package com.nortevan.checkout.api.order.klarna

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class KlarnaSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KlarnaSessionResponse>() {
  /**
   * The index order here matters: selectName returns 0, 1 or 2 for these names and -1 for any
   * other, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiresAt", "redirectUrl", "sessionId")

  /**
   * The Moshi instance must supply an Instant adapter, because this lookup runs when the adapter
   * is constructed.
   */
  private val expiresAtAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "expiresAt")

  /**
   * This is the plain String adapter, and it also reads and writes sessionId.
   */
  private val redirectUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "redirectUrl")

  public override fun fromJson(reader: JsonReader): KlarnaSessionResponse {
    var expiresAt: Instant? = null
    var redirectUrl: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once through unexpectedNull; if a key appears twice, its last
        // value wins.
        0 -> expiresAt = expiresAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)
        1 -> redirectUrl = redirectUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
            "redirectUrl", reader)
        2 -> sessionId = redirectUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty here, after
    // endObject.
    return KlarnaSessionResponse(
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  /**
   * Null input is rejected; callers that need nullable values wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: KlarnaSessionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiresAt")
    expiresAtAdapter.toJson(writer, value_.expiresAt)
    writer.name("redirectUrl")
    redirectUrlAdapter.toJson(writer, value_.redirectUrl)
    writer.name("sessionId")
    redirectUrlAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  /**
   * The capacity 43 is the length of "GeneratedJsonAdapter(KlarnaSessionResponse)": 21 + 21 + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("KlarnaSessionResponse").append(')') }
}
