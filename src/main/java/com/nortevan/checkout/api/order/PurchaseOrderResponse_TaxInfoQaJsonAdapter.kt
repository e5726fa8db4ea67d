/*
 * Converts PurchaseOrderResponse.TaxInfoQa, a question and answer pair of nullable strings, to and
 * from JSON. fromJson notes in a mask which of the two keys appeared. When both did, it calls the
 * constructor directly; otherwise it calls the cached Kotlin defaults constructor, so an absent
 * key takes the class's default. toJson writes both keys.
 */
package com.nortevan.checkout.api.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseOrderResponse_TaxInfoQaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseOrderResponse.TaxInfoQa>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "question")

  @Volatile
  private var cachedConstructor: Constructor<PurchaseOrderResponse.TaxInfoQa>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PurchaseOrderResponse.TaxInfoQa")
      append(')')}

  override fun fromJson(reader: JsonReader): PurchaseOrderResponse.TaxInfoQa {
      var question: String? = null
      var answer: String? = null
      // Bit 0 tracks question and bit 1 tracks answer. A read clears the bit even when the JSON
      // value is null, so null replaces the default while an absent key keeps it.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              question = stringAdapter.fromJson(reader)
              mask = mask and 0xfffffffe.toInt()}
          1 -> {
              answer = stringAdapter.fromJson(reader)
              mask = mask and 0xfffffffd.toInt()}
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffc means both keys were read. Example: {"question":"Q"} gives 0xfffffffe, so the
      // reflective path lets answer take its default.
      if (mask == 0xfffffffc.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return PurchaseOrderResponse.TaxInfoQa(
              question = question,
              answer = answer
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor.
          val localConstructor: Constructor<PurchaseOrderResponse.TaxInfoQa> =
              this.cachedConstructor ?: PurchaseOrderResponse.TaxInfoQa::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it}
          // The arguments match the looked-up signature: the two strings, the mask, then null for
          // the marker parameter.
          return localConstructor.newInstance(question, answer, mask, null)
      }
  }

  /**
   * A null value throws rather than being written; wrapping the adapter with nullSafe() allows
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PurchaseOrderResponse.TaxInfoQa?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("question")
      stringAdapter.toJson(writer, value.question)
      writer.name("answer")
      stringAdapter.toJson(writer, value.answer)
      writer.endObject()
  }
}
