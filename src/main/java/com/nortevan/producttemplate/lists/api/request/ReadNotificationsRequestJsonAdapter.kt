/*
 * Reads and writes ReadNotificationsRequest as a JSON object with keys productTemplateId and
 * listType, and both are required. The String and Int adapters come from the supplied Moshi once,
 * at construction, and every fromJson and toJson call reuses them.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReadNotificationsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReadNotificationsRequest>() {
  /**
   * Index 0 maps to productTemplateId and index 1 to listType in the when below, so the two lists
   * must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "listType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productTemplateId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "listType")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReadNotificationsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ReadNotificationsRequest {
    var productTemplateId: String? = null
    var listType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either field throws at once through unexpectedNull. An absent
      // field is caught only after the whole object is read, through missingProperty.
      when (reader.selectName(options)) {
        0 -> productTemplateId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productTemplateId", "productTemplateId", reader)
        1 -> listType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listType",
            "listType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {listType: 2} reads listType 2 and then throws for the missing productTemplateId.
    // Unknown keys never affect the result.
    return ReadNotificationsRequest(
        productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId",
            "productTemplateId", reader),
        listType = listType ?: throw Util.missingProperty("listType", "listType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReadNotificationsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productTemplateId")
    stringAdapter.toJson(writer, value.productTemplateId)
    writer.name("listType")
    intAdapter.toJson(writer, value.listType)
    writer.endObject()
  }
}
