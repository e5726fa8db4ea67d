/*
 * Converts OrderInProgressResponse to and from JSON objects through adapters fetched once from
 * Moshi: a primitive Int adapter, a ProductResponse adapter, two list adapters and a String
 * adapter. fromJson walks the keys and rejects an explicit null for any of the three Int fields.
 * After the closing brace it requires all three to have been seen before constructing the object.
 * toJson names the eight keys in the order of the name table.
 */
package com.nortevan.orders.api

import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ACCIDENTAL_OVERRIDE",
    "CAST_NEVER_SUCCEEDS",
    "UNUSED_ANONYMOUS_PARAMETER"
)
class OrderInProgressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderInProgressResponse>() {
  /**
   * selectName returns the index of the matched name here, which picks the when branch;
   * addOnExpiredBody is 7, and an unknown key is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "number",
      "product", "buyerActions", "sellerActions", "progress", "addOnExpiredBody")

  /**
   * Built for the primitive int type and shared by id, userId and number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val productAdapter: JsonAdapter<ProductResponse?> =
      moshi.adapter(ProductResponse::class.java, emptySet(), "product")

  /**
   * Serves both buyerActions and sellerActions; each list element is read and written as an
   * OrderActionResponse.
   */
  private val orderActionListAdapter: JsonAdapter<List<OrderActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderActionResponse::class.java),
          emptySet(), "buyerActions")

  private val orderProgressListAdapter: JsonAdapter<List<OrderProgressResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderProgressResponse::class.java),
          emptySet(), "progress")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "addOnExpiredBody")


  override fun toJson(writer: JsonWriter, value: OrderInProgressResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("userId")
    intAdapter.toJson(writer, value.userId)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("buyerActions")
    orderActionListAdapter.toJson(writer, value.buyerActions)
    writer.name("sellerActions")
    orderActionListAdapter.toJson(writer, value.sellerActions)
    writer.name("progress")
    orderProgressListAdapter.toJson(writer, value.progress)
    writer.name("addOnExpiredBody")
    stringAdapter.toJson(writer, value.addOnExpiredBody)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): OrderInProgressResponse {
    // The Int locals are nullable so that, after the loop, a null means the key never appeared.
    var id: Int? = null
    var userId: Int? = null
    var number: Int? = null
    var product: ProductResponse? = null
    var buyerActions: List<OrderActionResponse>? = null
    var sellerActions: List<OrderActionResponse>? = null
    var progress: List<OrderProgressResponse>? = null
    var addOnExpiredBody: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id, userId or number throws at once, naming the property and
        // the reader path, instead of waiting for the missing-property check.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        2 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        3 -> product = productAdapter.fromJson(reader)
        4 -> buyerActions = orderActionListAdapter.fromJson(reader)
        5 -> sellerActions = orderActionListAdapter.fromJson(reader)
        6 -> progress = orderProgressListAdapter.fromJson(reader)
        7 -> addOnExpiredBody = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"userId":5,"number":12} fails here on id; the nullable fields simply stay
    // null when absent.
    return OrderInProgressResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        product = product,
        buyerActions = buyerActions,
        sellerActions = sellerActions,
        progress = progress,
        addOnExpiredBody = addOnExpiredBody,
    )
  }

  /**
   * Capacity 45 is 21 for the prefix, 23 for OrderInProgressResponse and 1 for the bracket.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderInProgressResponse").append(')') }


}
