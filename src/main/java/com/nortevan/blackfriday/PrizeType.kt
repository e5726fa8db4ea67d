/*
 * Prize categories, with PRIZE_TYPE_INVALID at ordinal zero.
 */
package com.nortevan.blackfriday

enum class PrizeType {
    PRIZE_TYPE_INVALID,
    PRODUCT,
    GRAND_PRIZE,
    CREDITS,
    GRAND_PRIZE_CREDIT,
}
