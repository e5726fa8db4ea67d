/*
 * Converts ConditionWithItemDataResponse to and from JSON with Moshi. It reads the two known keys
 * through delegate adapters, rejects any explicit null or missing key, and skips unknown keys.
 * Serialization writes both fields in a fixed order.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConditionWithItemDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConditionWithItemDataResponse>() {
  /**
   * The index of each name here is what selectName returns, so the cases 0 and 1 below depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("condition", "itemData")
  /**
   * The third argument only names the field in error messages; the empty set means no qualifier
   * annotations apply.
   */
  private val conditionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "condition")
  private val itemDataAdapter: JsonAdapter<ProductTemplateListsItemDataResponse> =
      moshi.adapter(ProductTemplateListsItemDataResponse::class.java, emptySet(), "itemData")

  /** Documentation inherited from [JsonAdapter.fromJson]  */
  public override fun fromJson(reader: JsonReader) : ConditionWithItemDataResponse {
    // Locals start as null so that after the loop a still-null value means the key never appeared.
    var condition: String? = null
    var itemData: ProductTemplateListsItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A present key with a JSON null fails at once with unexpectedNull, which is distinct from
        // the missing-key error below.
        0 -> condition = conditionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("condition", "condition", reader)
        1 -> itemData = itemDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemData", "itemData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together consume the unknown pair, keeping the reader aligned
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared reaches here as null and raises missingProperty. For example,
    // {"condition":"new"} fails on itemData.
    return ConditionWithItemDataResponse(
        condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
        itemData = itemData ?: throw Util.missingProperty("itemData", "itemData", reader)
      )
  }

  /** Documentation inherited from [JsonAdapter.toJson]  */
  public override fun toJson(writer: JsonWriter, value_: ConditionWithItemDataResponse?) {
    // Null values are rejected here, so a caller that needs to write null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, in declaration order.
    writer.beginObject()
    writer.name("condition")
    conditionAdapter.toJson(writer, value_.condition)
    writer.name("itemData")
    itemDataAdapter.toJson(writer, value_.itemData)
    writer.endObject()
  }

  /** Documentation inherited from [Object.toString]  */
  public override fun toString(): String = buildString(51) {
  append("GeneratedJsonAdapter(").append("ConditionWithItemDataResponse").append(')')
  }
}
