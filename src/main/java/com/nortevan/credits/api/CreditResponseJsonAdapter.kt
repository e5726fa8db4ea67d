/*
 * Converts CreditResponse to and from JSON with Moshi, delegating each field to an adapter
 * obtained once at construction. Reading gathers fields into nullable locals in any key order and
 * skips unknown keys. The object is built only after the whole JSON object is consumed, and the
 * read fails if a required field is missing or null. Writing emits the keys in a fixed order.
 */
package com.nortevan.credits.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class CreditResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditResponse>() {
  /**
   * The position of each name here is what selectName returns, so the numbered branches in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amountCents", "createdAt", "expiresAt",
      "translatedNote")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  private val amountCentsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "amountCents")

  private val createdAtAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "createdAt")

  private val expiresAtAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "expiresAt")

  private val translatedNoteAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "translatedNote")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreditResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CreditResponse {
    var id: Long? = null
    var amountCents: Int? = null
    var createdAt: Instant? = null
    var expiresAt: Instant? = null
    var translatedNote: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once, naming the field and the reader's path.
        0 -> id = idAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> amountCents = amountCentsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("amountCents", "amountCents", reader)

        2 -> createdAt = createdAtAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)

        // expiresAt alone has no null check, so both an explicit null and a missing key leave it
        // null.
        3 -> expiresAt = expiresAtAdapter.fromJson(reader)
        4 -> translatedNote = translatedNoteAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("translatedNote", "translatedNote", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name was not consumed, so it is skipped before its value; an extra
          // "currency" key, for example, is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here never appeared in the JSON; an object without amountCents,
    // for example, throws missingProperty.
    return CreditResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amountCents = amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        expiresAt = expiresAt,
        translatedNote = translatedNote ?: throw Util.missingProperty("translatedNote", "translatedNote", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CreditResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("amountCents")
    amountCentsAdapter.toJson(writer, value_.amountCents)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("expiresAt")
    expiresAtAdapter.toJson(writer, value_.expiresAt)
    writer.name("translatedNote")
    translatedNoteAdapter.toJson(writer, value_.translatedNote)
    writer.endObject()
  }
}
