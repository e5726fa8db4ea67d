/*
 * Lists prize kinds, with the invalid marker at ordinal zero.
 */
package com.nortevan.contest.socialgame

enum class PrizeType2 {
    PRIZE_TYPE_INVALID,
    TICKET,
    GOAT_CREDIT,
    PRODUCT
}
