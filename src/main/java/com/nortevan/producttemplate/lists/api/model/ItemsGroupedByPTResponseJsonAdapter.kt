/*
 * Converts between JSON and ItemsGroupedByPTResponse, where productTemplate and items are required
 * and latestNotificationItem may be absent or null. fromJson collects each field into a nullable
 * local while scanning names, then checks the required ones once the object is closed. toJson
 * writes all three names in a fixed order.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItemsGroupedByPTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsGroupedByPTResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productTemplate", "items",
      "latestNotificationItem")

  private val productTemplateListsPTResponseAdapter:
      JsonAdapter<ProductTemplateListsPTResponse> =
      moshi.adapter(ProductTemplateListsPTResponse::class.java, emptySet(), "productTemplate")

  /**
   * The list adapter is requested with a parameterized List type so that each element is read and
   * written by the item type's adapter.
   */
  private val listOfProductTemplateListsItemResponseAdapter:
      JsonAdapter<List<ProductTemplateListsItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductTemplateListsItemResponse::class.java), emptySet(), "items")

  private val nullableLatestNotificationItemResponseAdapter:
      JsonAdapter<LatestNotificationItemResponse?> =
      moshi.adapter(LatestNotificationItemResponse::class.java, emptySet(), "latestNotificationItem")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ItemsGroupedByPTResponse").append(')') }

  override fun fromJson(reader: JsonReader): ItemsGroupedByPTResponse {
    var productTemplate: ProductTemplateListsPTResponse? = null
    var items: List<ProductTemplateListsItemResponse>? = null
    var latestNotificationItem: LatestNotificationItemResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once with a data error naming
        // the field and reader path, instead of being treated as absent.
        0 -> {
          productTemplate = productTemplateListsPTResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productTemplate", "productTemplate", reader)
        }
        1 -> {
          items = listOfProductTemplateListsItemResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("items", "items", reader)
        }
        // No null check here: a JSON null and a missing key both leave this member null.
        2 -> latestNotificationItem =
            nullableLatestNotificationItemResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so a missing one is reported after the
    // whole object is consumed. For example, an object holding only items throws for
    // productTemplate.
    return ItemsGroupedByPTResponse(
        productTemplate = productTemplate ?: throw Util.missingProperty("productTemplate", "productTemplate", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        latestNotificationItem = latestNotificationItem
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ItemsGroupedByPTResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productTemplate")
    productTemplateListsPTResponseAdapter.toJson(writer, value.productTemplate)
    writer.name("items")
    listOfProductTemplateListsItemResponseAdapter.toJson(writer, value.items)
    writer.name("latestNotificationItem")
    nullableLatestNotificationItemResponseAdapter.toJson(writer, value.latestNotificationItem)
    writer.endObject()
  }
}
