/*
 * Converts GetWantsOrOffersForPTResponse to and from JSON and keeps the Kotlin default of 0 for
 * numberOfItems when that key is absent. fromJson records in a bit mask whether numberOfItems was
 * read. It uses that mask to choose between the plain constructor and Kotlin's defaults
 * constructor. The defaults constructor is found once by reflection and cached in constructorRef.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.EntitiesForPTResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWantsOrOffersForPTResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWantsOrOffersForPTResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("wantsOrOffers",
      "paginationToken", "numberOfItems")

  private val wantsOrOffersAdapter: JsonAdapter<EntitiesForPTResponse> =
      moshi.adapter(EntitiesForPTResponse::class.java, emptySet(), "wantsOrOffers")

  private val paginationTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paginationToken")

  /**
   * This is a primitive Int adapter, so numberOfItems may be missing but may not be null.
   */
  private val numberOfItemsAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "numberOfItems")

  /**
   * Holds the cached defaults constructor. It is volatile so that a lookup made on one thread is
   * seen by other threads; concurrent first calls at worst look the constructor up more than once.
   */
  @Volatile
  private var constructorRef: Constructor<GetWantsOrOffersForPTResponse>? = null


  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetWantsOrOffersForPTResponse").append(')') 
      }

  override fun fromJson(reader: JsonReader): GetWantsOrOffersForPTResponse {
    var wantsOrOffers: EntitiesForPTResponse? = null
    var paginationToken: String? = null
    var numberOfItems: Int = 0
    // With all bits set, every parameter that has a default still needs it. Only bit 2 (value 4)
    // is used here, and it stands for the third parameter, numberOfItems.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wantsOrOffers = wantsOrOffersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("wantsOrOffers", "wantsOrOffers", reader)
        1 -> paginationToken = paginationTokenAdapter.fromJson(reader)
        2 -> {
          numberOfItems = numberOfItemsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("numberOfItems", "numberOfItems", reader)
          // -5 is the complement of 4, so this clears bit 2. For example, -1 and -5 gives -5.
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -5 means numberOfItems came from the JSON, so the ordinary constructor is enough
    // and no reflection runs.
    return if (mask0 == -5) {
      @Suppress("UNCHECKED_CAST") 
      GetWantsOrOffersForPTResponse(
        wantsOrOffers = wantsOrOffers ?: throw Util.missingProperty("wantsOrOffers", "wantsOrOffers", reader),
        paginationToken = paginationToken,
        numberOfItems = numberOfItems
      )
    } else {
      // Defaults constructor: (wantsOrOffers, paginationToken, numberOfItems, mask, marker)
      val localConstructor: Constructor<GetWantsOrOffersForPTResponse> = this.constructorRef
          ?: GetWantsOrOffersForPTResponse::class.java.getDeclaredConstructor(
              EntitiesForPTResponse::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // With a mask of -1, bit 2 is set, so this constructor applies the declared default instead
      // of the 0 passed in. The final null fills the marker parameter.
      localConstructor.newInstance(
          wantsOrOffers ?: throw Util.missingProperty("wantsOrOffers", "wantsOrOffers", reader),
          paginationToken,
          numberOfItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetWantsOrOffersForPTResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wantsOrOffers")
    wantsOrOffersAdapter.toJson(writer, value_.wantsOrOffers)
    writer.name("paginationToken")
    paginationTokenAdapter.toJson(writer, value_.paginationToken)
    writer.name("numberOfItems")
    numberOfItemsAdapter.toJson(writer, value_.numberOfItems)
    writer.endObject()
  }
}
