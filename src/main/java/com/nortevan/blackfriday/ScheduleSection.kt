/*
 * Four fixed schedule section kinds, with ordinals following declaration order.
 */
package com.nortevan.blackfriday

enum class ScheduleSection {
    SPACES, DROPS, RAFFLES, AUCTIONS
}
