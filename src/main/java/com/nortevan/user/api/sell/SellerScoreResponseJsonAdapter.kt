/*
 * Reads and writes SellerScoreResponse as a JSON object with four keys. fromJson collects each key
 * into a nullable local through one delegate adapter per field, fetched from Moshi at
 * construction, and then builds the data class. toJson writes all four keys in a fixed order.
 */
package com.nortevan.user.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class SellerScoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SellerScoreResponse>() {
  /**
   * Positions 0 to 3 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("note", "orderNumber", "createdAt",
      "points")

  private val noteAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "note")

  /**
   * javaObjectType boxes Int, so this adapter can return null for orderNumber.
   */
  private val orderNumberAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderNumber")

  /**
   * The Moshi instance passed in must be able to supply an Instant adapter, or construction of
   * this adapter fails.
   */
  private val createdAtAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "createdAt")

  /**
   * The primitive int adapter still lets a JSON null surface, and fromJson rejects it.
   */
  private val pointsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "points")

  public override fun fromJson(reader: JsonReader): SellerScoreResponse {
    var note: String? = null
    var orderNumber: Int? = null
    var createdAt: Instant? = null
    var points: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or absent note or orderNumber is accepted and stays null.
        0 -> note = noteAdapter.fromJson(reader)
        1 -> orderNumber = orderNumberAdapter.fromJson(reader)
        2 -> {
          // createdAt and points reject an explicit JSON null, but a missing key is caught only
          // after the loop.
          createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
        }
        3 -> {
          points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only createdAt and points set to 5 yields a null note and
    // orderNumber, while omitting points throws missingProperty.
    return SellerScoreResponse(
        note = note,
        orderNumber = orderNumber,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SellerScoreResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    // Null fields still go through their adapters, and whether their keys appear depends on the
    // writer's serializeNulls setting.
    noteAdapter.toJson(writer, value.note)
    writer.name("orderNumber")
    orderNumberAdapter.toJson(writer, value.orderNumber)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("points")
    pointsAdapter.toJson(writer, value.points)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SellerScoreResponse").append(')') }
}
