/*
 * Converts GroupItem to and from JSON and maps the snake_case keys group_id and product_template
 * to the Kotlin properties. Both fields are required. Reading throws as soon as either key carries
 * an explicit null, and it also throws after the object closes if either key never appeared.
 * Nested templates are read and written through the Moshi adapter for ProductTemplate, and unknown
 * keys are skipped.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupItemJsonAdapter(moshi: Moshi) : JsonAdapter<GroupItem>() {
  /**
   * The options use the JSON names and not the property names, so selectName returns 0 for
   * group_id and 1 for product_template.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "product_template")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val productTemplateAdapter: JsonAdapter<ProductTemplate> =
      moshi.adapter(ProductTemplate::class.java, emptySet(), "productTemplate")

  /**
   * 31 is 21 characters for "GeneratedJsonAdapter(", 9 for "GroupItem" and 1 for ')'.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GroupItem").append(')') }

  override fun toJson(writer: JsonWriter, value_: GroupItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("product_template")
    productTemplateAdapter.toJson(writer, value_.productTemplate)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GroupItem {
    var groupId: String? = null
    var productTemplate: ProductTemplate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each error names both the Kotlin property and the JSON key, for example groupId and
        // group_id, so a failure can be matched to the model or to the payload.
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "group_id", reader)

        1 -> productTemplate = productTemplateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productTemplate", "product_template", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so an object that lacks both keys reports groupId
    // first.
    return GroupItem(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
        productTemplate = productTemplate ?: throw Util.missingProperty("productTemplate",
            "product_template", reader)
    )
  }
}
