/*
 * Defines a sealed set of timeline events: singleton objects for actions that carry no data, and
 * data classes for events carrying a drop, segment id, ticket count or location, so a `when` over
 * them can be exhaustive.
 */
package com.nortevan.blackfriday

sealed class DropsTimelineEvent {
    object GoBack : DropsTimelineEvent()
    object Share : DropsTimelineEvent()
    object LoadMore : DropsTimelineEvent()
    object CloseDialog : DropsTimelineEvent()
    data class SaveDrop(val drop: UserDrop) : DropsTimelineEvent()
    data class UnlockDrop(val drop: UserDrop) : DropsTimelineEvent()
    data class ValidateLocation(val segmentId: String) : DropsTimelineEvent()
    /**
     * The flag gives the wanted visibility, so this one event both shows and hides the tickets
     * dialog.
     */
    data class ShowTicketsDialog(val isShowing: Boolean) : DropsTimelineEvent()
    data class ReloadDrop(val drop: UserDrop) : DropsTimelineEvent()
    data class EnterDrop(val drop: UserDrop) : DropsTimelineEvent()
    data class OpenTicketsHistory(val drop: UserDrop, val availableTickets: Int) : DropsTimelineEvent()
    data class SubmitUserLocation(
        val lat: Double,
        val long: Double,
        val countryCode: String,
        val segmentId: String
    ) : DropsTimelineEvent()

    object OpenLocationServicesDeeplink : DropsTimelineEvent()
    object ShowLocationServicesRationale : DropsTimelineEvent()
}
