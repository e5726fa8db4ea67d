/*
 * Sealed ranking events: DayClick and LoadMore carry a nullable day, and CloseClick carries
 * nothing.
 */
package com.nortevan.contest.rankings

sealed class RankingsEvent {
    data class DayClick(val day: Int?) : RankingsEvent()
    data class LoadMore(val day: Int?) : RankingsEvent()
    data object CloseClick : RankingsEvent()
}
