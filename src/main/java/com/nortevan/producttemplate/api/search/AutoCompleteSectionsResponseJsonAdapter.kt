/*
 * Converts AutoCompleteSectionsResponse to and from JSON. Each of Collections, Products and Brands
 * is a list of SearchProductResponse decoded by one shared list adapter. fromJson records in a bit
 * mask which keys were present. When all three appeared it calls the constructor directly;
 * otherwise it calls Kotlin's synthetic default-argument constructor, so absent lists become
 * empty. toJson always writes all three keys.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AutoCompleteSectionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutoCompleteSectionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Collections", "Products", "Brands")

  /**
   * One adapter serves all three fields because they share the same list type.
   */
  private val listOfSearchProductResponseAdapter: JsonAdapter<List<SearchProductResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchProductResponse::class.java), emptySet(), "Collections")

  @Volatile
  private var constructorRef: Constructor<AutoCompleteSectionsResponse>? = null

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("AutoCompleteSectionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AutoCompleteSectionsResponse {
    reader.beginObject()
    var collections: List<SearchProductResponse>? = null
    var products: List<SearchProductResponse>? = null
    var brands: List<SearchProductResponse>? = null
    // The mask starts with all bits set; reading Collections, Products or Brands clears bit 0, 1
    // or 2. A bit still set marks a parameter that must take its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of falling back to the default empty list.
          collections = listOfSearchProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Collections", "Collections", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          products = listOfSearchProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Products", "Products", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          brands = listOfSearchProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Brands", "Brands", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key appeared. For example,
    // an object with only Products leaves mask at 0xfffffffd (-3), so bits 0 and 2 stay set and
    // the reflective path fills Collections and Brands with empty lists.
    return if (mask == 0xfffffff8.toInt()) {
      // Arguments from the constructor are aligned, so the function can be
      // called directly.
      AutoCompleteSectionsResponse(
          Collections = collections!!,
          Products = products!!,
          Brands = brands!!
      )
    } else {
      // Reflectively call the constructor as one or more arguments are missing.
      var localConstructor: Constructor<AutoCompleteSectionsResponse>? = this.constructorRef
      if (localConstructor == null) {
        // The extra Int parameter receives the mask, and the marker type sets this synthetic
        // constructor apart from the public one.
        localConstructor = AutoCompleteSectionsResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Nulls passed for absent lists are ignored, because their set mask bits tell the
      // constructor to use the defaults; null also fills the marker slot.
      localConstructor.newInstance(
          collections,
          products,
          brands,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AutoCompleteSectionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Collections")
    listOfSearchProductResponseAdapter.toJson(writer, value_.Collections)
    writer.name("Products")
    listOfSearchProductResponseAdapter.toJson(writer, value_.Products)
    writer.name("Brands")
    listOfSearchProductResponseAdapter.toJson(writer, value_.Brands)
    writer.endObject()
  }
}
