package com.zenvavex.goat

/**
 * Layout of ReleaseDayActivity: one frame that holds the release-day fragment.
 */
object ReleaseDayLayout {
    val LAYOUT: Int = R.layout.release_day_activity
}
