/*
 * Describes one search hit, read from the JSON keys auction, drop, trivia and giftShopProduct;
 * every slot is nullable, and the last two default to null.
 */
package com.nortevan.events.api

import com.nortevan.auction.api.UserAuction
import com.nortevan.drops.api.GetUserDropsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumerSearchResultItem(
    @Json(name = "auction")
    val userAuction: UserAuction?,
    @Json(name = "drop")
    val userDrop: GetUserDropsResponse.UserDrop?,
    val trivia: Trivia? = null,
    val giftShopProduct: GiftShopProduct? = null,
)
