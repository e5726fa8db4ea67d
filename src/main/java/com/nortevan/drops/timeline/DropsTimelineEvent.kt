/*
 * Declares the closed set of events for the drops timeline. Because the interface is sealed, a
 * `when` over it can list every case without an else branch. Events with no payload are data
 * objects, and the others are data classes carrying the values they need.
 */
package com.nortevan.drops.timeline

import java.time.Instant

sealed interface DropsTimelineEvent {
    data object LocationPermissionRejected : DropsTimelineEvent
    data class SubmitUserLocation(val lat: Double, val long: Double, val countryCode: String) : DropsTimelineEvent
    data object OnFetchingLocationError : DropsTimelineEvent
    data object ShowMarketEstimateDialog : DropsTimelineEvent
    data object ShareDropsTimeline : DropsTimelineEvent
    data object UnlockingStarted : DropsTimelineEvent
    data object GoBack : DropsTimelineEvent
    data class DismissNotificationsPermissionRequest(val permissionGranted: Boolean) : DropsTimelineEvent
    data object InAppNotificationDismissed : DropsTimelineEvent
    data class EnterDrop(val drop: DropUI) : DropsTimelineEvent
    data object CloseErrorDialog : DropsTimelineEvent

    data class ImageCarouselSwipe(val dropId: String) : DropsTimelineEvent
    data class StoryExpandTap(val dropId: String) : DropsTimelineEvent
    data class ImageEnlargeTap(val dropId: String) : DropsTimelineEvent
    data class AvailableSizesTap(
        val dropId: String,
        val availableSizes: String,
        val availableSizesCount: Int,
    ) : DropsTimelineEvent

    /**
     * Each subclass passes its drop id up as `id`, so code can match any `UpdateDrop` by id
     * without knowing its kind. For example, `ReloadDrop` for a drop whose id is "42" has `id`
     * "42".
     */
    sealed class UpdateDrop(val id: String) : DropsTimelineEvent {
        /**
         * `isLoading` is true unless the caller passes false, and `isSaved` may be null.
         */
        data class UnlockDropSwiper(
            val drop: DropUI,
            val isSaved: Boolean?,
            val notificationsPermissionGranted: Boolean,
            val isLoading: Boolean = true
        ) : UpdateDrop(drop.id)

        /**
         * `endTime` and `segmentId` may be null.
         */
        data class SaveDrop(
            val notificationsPermissionGranted: Boolean,
            val dropId: String,
            val dropImageUrl: String,
            val isSaved: Boolean,
            val endTime: Instant?,
            val segmentId: String?
        ) : UpdateDrop(dropId)

        data class ReloadDrop(val drop: DropUI) : UpdateDrop(drop.id)
    }

    data class ShareDrop(val id: String, val imageUrl: String, val name: String) : DropsTimelineEvent
}
