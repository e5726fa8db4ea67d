/*
 * Converts ConsumerSearchResultItem to and from JSON, delegating each of the four nullable slots
 * to that type's own adapter. While reading, mask0 tracks which of the defaulted properties,
 * trivia and giftShopProduct, actually appeared. When both appeared, the ordinary constructor is
 * called. Otherwise the Kotlin constructor that takes a defaults mask is looked up by reflection,
 * cached in constructorRef and called, so that absent properties get their declared defaults. The
 * properties auction and drop have no defaults and stay null when absent.
 */
package com.nortevan.events.api

import com.nortevan.auction.api.UserAuction
import com.nortevan.drops.api.GetUserDropsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 * @see ConsumerSearchResultItem
 */
public class ConsumerSearchResultItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumerSearchResultItem>() {
    /**
     * Indexes follow this order and match the when branches below; auction and drop are the JSON
     * names for userAuction and userDrop.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auction", "drop", "trivia", "giftShopProduct")

    private val userAuctionAdapter: JsonAdapter<UserAuction?> =
      moshi.adapter(UserAuction::class.java,
      emptySet(), "userAuction")

    private val userDropAdapter: JsonAdapter<GetUserDropsResponse.UserDrop?> =
      moshi.adapter(GetUserDropsResponse.UserDrop::class.java, emptySet(), "userDrop")

    private val triviaAdapter: JsonAdapter<Trivia?> = moshi.adapter(Trivia::class.java, emptySet(), "trivia")

    private val giftShopProductAdapter: JsonAdapter<GiftShopProduct?> =
      moshi.adapter(GiftShopProduct::class.java, emptySet(), "giftShopProduct")

    @Volatile
    private var constructorRef: Constructor<ConsumerSearchResultItem>? = null

  /**
   * Capacity 46 is 21 for the prefix, 24 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConsumerSearchResultItem").append(')')
  }

  override fun toJson(writer: JsonWriter, value_: ConsumerSearchResultItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auction")
    userAuctionAdapter.toJson(writer, value_.userAuction)
    writer.name("drop")
    userDropAdapter.toJson(writer, value_.userDrop)
    writer.name("trivia")
    triviaAdapter.toJson(writer, value_.trivia)
    writer.name("giftShopProduct")
    giftShopProductAdapter.toJson(writer, value_.giftShopProduct)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ConsumerSearchResultItem {
    var userAuction: UserAuction? = null
    var userDrop: GetUserDropsResponse.UserDrop? = null
    var trivia: Trivia? = null
    var giftShopProduct: GiftShopProduct? = null
    // Bits of the properties that were read and so do not take their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    -1 -> {
                      reader.skipName()
                      reader.skipValue()
                    }
                    0 -> userAuction = userAuctionAdapter.fromJson(reader)
                    1 -> userDrop = userDropAdapter.fromJson(reader)
                    2 -> {
                      trivia = triviaAdapter.fromJson(reader)
                      // Clears bit 2, the third constructor parameter, so trivia keeps the value
                      // read, even a JSON null, instead of its default.
                      mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                      giftShopProduct = giftShopProductAdapter.fromJson(reader)
                      // Clears bit 3 for giftShopProduct. Bits 0 and 1 are never cleared because
                      // auction and drop have no defaults to replace.
                      mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    else -> {  }
                }
        }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both defaulted keys were present. For
    // example, if only trivia is present, mask0 ends at 0xfffffffb with bit 3 still set, so the
    // else branch runs.
    if (mask0 == 0xfffffff3.toInt()) {
      return ConsumerSearchResultItem(
        userAuction = userAuction ,
        userDrop = userDrop,
        trivia = trivia,
        giftShopProduct = giftShopProduct
      )
    } else {
            // The lookup names the four property types, followed by the int mask and the marker
            // class that the defaults constructor takes as its last parameters.
            val localConstructor: Constructor<ConsumerSearchResultItem> = constructorRef ?:
              ConsumerSearchResultItem::class.java.getDeclaredConstructor(UserAuction::class.java,
                  GetUserDropsResponse.UserDrop::class.java, Trivia::class.java,
                  GiftShopProduct::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
            // The trailing null fills the marker parameter; the bits still set in mask0 tell the
            // constructor which arguments to replace with their defaults.
            return localConstructor.newInstance(
                userAuction,
                userDrop,
                trivia,
                giftShopProduct,
                mask0,
                null
            )
        }
  }
}
