/*
 * Names the three home sections: browse, calendar and Black Friday.
 */
package com.nortevan.enums.home

enum class HomeSection {
    BROWSE,
    CALENDAR,
    BLACK_FRIDAY
}
