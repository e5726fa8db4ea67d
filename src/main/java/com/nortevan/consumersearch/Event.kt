package com.nortevan.consumersearch

import com.nortevan.auction.UserAuction
import com.nortevan.blackfriday.UserDrop

/**
 * One result of the consumer event search: each case carries the payload that
 * ConsumerSearchRepositoryImpl maps from a result item.
 */
sealed class Event {
    data class Auction(val userAuction: UserAuction) : Event()

    data class Drop(val drop: UserDrop) : Event()

    data class Trivia(val triviaGame: com.nortevan.blackfriday.trivia.Trivia) : Event()

    data class GiftShop(val giftShop: com.nortevan.blackfriday.GiftShop) : Event()
}
