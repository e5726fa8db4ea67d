/*
 * Converts CmsArticleResponse.SpacesCampaignResponse to and from a JSON object with four keys: two
 * required strings and two optional ones. fromJson walks the object once. It uses options to map
 * each key to an index, routes the value to the string or nullable-string adapter, and builds the
 * result after endObject. toJson hands off to writeSpacesCampaignResponse, which emits the keys in
 * a fixed order. Both directions share the adapters resolved from the Moshi instance when this
 * adapter is constructed.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CmsArticleResponse_SpacesCampaignResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CmsArticleResponse.SpacesCampaignResponse>() {
  /**
   * Position in this list must match the when branches in fromJson, so uuid is 0 and shareLinkUrl
   * is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "spacesGroupId",
      "shareText", "shareLinkUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareText")

  public override fun toJson(writer: JsonWriter, `value`: CmsArticleResponse.SpacesCampaignResponse?) {
    writeSpacesCampaignResponse(writer, value)
  }

  public override fun fromJson(reader: JsonReader): CmsArticleResponse.SpacesCampaignResponse {
    var uuid: String? = null
    var spacesGroupId: String? = null
    var shareText: String? = null
    var shareLinkUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit null
      // for uuid or spacesGroupId throws at once, while a null for shareText or shareLinkUrl is
      // simply stored.
      when (reader.selectName(options)) {
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> spacesGroupId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("spacesGroupId", "spacesGroupId", reader)
        2 -> shareText = nullableStringAdapter.fromJson(reader)
        3 -> shareLinkUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here with missingProperty, only after the whole
    // object has been consumed.
    return CmsArticleResponse.SpacesCampaignResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        spacesGroupId = spacesGroupId ?: throw Util.missingProperty("spacesGroupId",
            "spacesGroupId", reader),
        shareText = shareText,
        shareLinkUrl = shareLinkUrl
    )
  }

  public fun writeSpacesCampaignResponse(writer: JsonWriter,
      `value`: CmsArticleResponse.SpacesCampaignResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, `value`.uuid)
    writer.name("spacesGroupId")
    stringAdapter.toJson(writer, `value`.spacesGroupId)
    writer.name("shareText")
    nullableStringAdapter.toJson(writer, `value`.shareText)
    writer.name("shareLinkUrl")
    nullableStringAdapter.toJson(writer, `value`.shareLinkUrl)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(63) {
    append("GeneratedJsonAdapter(").append("CmsArticleResponse.SpacesCampaignResponse").append(')')
      }
}
