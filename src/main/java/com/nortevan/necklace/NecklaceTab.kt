/*
 * Enumerates necklace tabs; NecklaceDestination uses three of them as URL lookup keys.
 */
package com.nortevan.necklace

enum class NecklaceTab {
    BROWSE,
    CALENDAR,
    BLACK_FRIDAY,
    OTHER
}
