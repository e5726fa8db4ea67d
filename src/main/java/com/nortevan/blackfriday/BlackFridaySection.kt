/*
 * Names each Black Friday section, from home and raffles to schedule entries and trivia sharing,
 * as one fixed enum constant.
 */
package com.nortevan.blackfriday

enum class BlackFridaySection {
    BF_HOME,
    BF_RAFFLES_GRID,
    BF_DROPS_SCHEDULE,
    BF_DROP,
    BF_BLACKOUT,
    BF_PROFILE,
    BF_PROFILE_SHARE,
    BF_PROFILE_FAQ,
    BF_SPACES,
    BF_SPACES_PRE_ON_BOARDING,
    BF_AUCTION_STORY,
    BF_SCHEDULE_RAFFLE,
    BF_SCHEDULE_DROP,
    BF_SCHEDULE_SPACE,
    BF_SCHEDULE_EVENT,
    BF_SCHEDULE_FAQ,
    BF_TRIVIA_RESULT_SHARE
}
