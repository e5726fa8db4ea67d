/*
 * Lists the kinds of item that a share request can refer to.
 */
package com.nortevan.communitysharing.model

enum class ShareItemType {
    INVALID,
    AUCTION,
    DROP,
    RAFFLE,
    SPACES,
    TICKET,
    CAMPAIGN,
    GIFT_SHOP,
    TRIVIA,
    SOCIAL_GAME,
    DAILY_THEME,
    SCHEDULE,
    AUCTION_SCHEDULE,
    DROP_SCHEDULE,
    BLACK_FRIDAY_PRE_OPEN
}
