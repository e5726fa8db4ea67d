/*
 * Converts CartChangeItem to and from JSON with the keys cartItemId, newPriceCents and
 * removeReason. Reading matches names through the options table, and the table's index order picks
 * the branch in fromJson. Unknown keys are skipped. cartItemId must be present and non-null, while
 * the other two become null when they are absent or null. Writing emits all three names in a fixed
 * order.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CartChangeItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartChangeItem>() {
  /**
   * The index order 0, 1, 2 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cartItemId", "newPriceCents", "removeReason")

  private val cartItemIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cartItemId")

  /**
   * The boxed Integer type lets a JSON null be read as a Kotlin null.
   */
  private val newPriceCentsAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "newPriceCents")

  private val removeReasonAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "removeReason")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CartChangeItem").append(')') }

  override fun fromJson(reader: JsonReader): CartChangeItem {
    var cartItemId: String? = null
    var newPriceCents: Int? = null
    var removeReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id throws, although the two optional fields below accept null.
        0 -> cartItemId = cartItemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId",
            "cartItemId", reader)
        // Absent and null cannot be told apart: {"cartItemId":"a1"} and
        // {"cartItemId":"a1","newPriceCents":null} both give a null price.
        1 -> newPriceCents = newPriceCentsAdapter.fromJson(reader)
        2 -> removeReason = removeReasonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id throws only after the whole object has been consumed.
    return CartChangeItem(
        cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
        newPriceCents = newPriceCents,
        removeReason = removeReason
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartChangeItem?) {
    // Null values throw here, so nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItemId")
    cartItemIdAdapter.toJson(writer, value_.cartItemId)
    // The optional names are written even when their value is null, and the writer's
    // serializeNulls setting decides whether a null is kept.
    writer.name("newPriceCents")
    newPriceCentsAdapter.toJson(writer, value_.newPriceCents)
    writer.name("removeReason")
    removeReasonAdapter.toJson(writer, value_.removeReason)
    writer.endObject()
  }
}
