package com.nortevan.spaces.viewer

/**
 * Holds the User intents from the Space UI
 */
sealed class SpacesViewerEvent {
    /**
     * The product is identified by its slug alone; no other product data travels with it.
     */
    data class OpenProductDetails(val productSlug: String) : SpacesViewerEvent()

    /**
     * Event representing the result of taking the Snapshot
     *
     * @property fileUri the snapshot that was taken
     * @property cause the [Throwable] that was thrown while taking the snapshot
     */
    data class SnapshotResult(val fileUri: String?, val cause: Throwable?) : SpacesViewerEvent()

    /**
     * Represents a Like on the Space UI, carrying the resulting [LikesState]
     */
    data class Like(val likesState: LikesState) : SpacesViewerEvent()
}
