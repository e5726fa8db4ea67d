/*
 * Converts RobotAssetResponse to and from a JSON object with three optional string keys, url,
 * backUrl and webmUrl, using one String? adapter for all three.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RobotAssetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RobotAssetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "backUrl", "webmUrl")

  /**
   * Because it is typed nullable, fromJson stores a JSON null as null instead of throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RobotAssetResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RobotAssetResponse {
    var url: String? = null
    var backUrl: String? = null
    var webmUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // None of the fields is required: {"url":"a"} yields url "a" with null backUrl and
        // webmUrl, and an empty object yields all three null.
        0 -> url = stringAdapter.fromJson(reader)
        1 -> backUrl = stringAdapter.fromJson(reader)
        2 -> webmUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RobotAssetResponse(
        url = url,
        backUrl = backUrl,
        webmUrl = webmUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RobotAssetResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // Null fields still go through the adapter, which writes a JSON null; whether the key then
    // appears depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.url)
    writer.name("backUrl")
    stringAdapter.toJson(writer, value_.backUrl)
    writer.name("webmUrl")
    stringAdapter.toJson(writer, value_.webmUrl)
    writer.endObject()
  }
}
