package com.zenvavex.goat

/**
 * View ids of the release-day screen: the activity's fragment frame and the views ReleaseDayView
 * looks up in release_day_layout.
 */
object ReleaseDayIds {
    val contentFrameId: Int = R.id.release_day_content_frame
    val pager: Int = R.id.release_day_pager
    val upcomingReleasesLayout: Int = R.id.release_day_upcoming_releases
    val bottomSheetContainer: Int = R.id.release_day_bottom_sheet_container
    val collapsedIcon: Int = R.id.release_day_collapsed_icon
}
