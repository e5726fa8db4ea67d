/*
 * Enumerates prize kinds, with two placeholder kinds and an INVALID entry.
 */
package com.zenvavex.goat.contest.api.response

enum class PrizeType2 {
    PRODUCT,
    GRAND_PRIZE,
    GRAND_PRIZE_CREDITS,
    CREDITS,
    PROMO_CODE,
    SURPRISE_DROP_PLACEHOLDER,
    TRIVIA_GAME_PLACEHOLDER,
    INVALID
}
