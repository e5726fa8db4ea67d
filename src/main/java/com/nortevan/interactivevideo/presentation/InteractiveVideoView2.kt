/*
 * Callbacks the screen's container supplies for sharing, shopping, navigation and load errors.
 * share throws unless it is overridden, and unrecognized links are ignored by default.
 */
package com.nortevan.interactivevideo.presentation

import com.nortevan.interactivevideo.models.MediaType2

interface InteractiveVideoView2 {
    fun share(fileUri: String, assetType: MediaType2): Unit =
        throw NotImplementedError("Should be implemented by the view container")

    fun shop(collectionSlug: String, collectionType: String)

    fun goBack()

    fun onErrorLoadingVideo(error: Throwable)

    fun handleUnrecognizedLink(link: String) = Unit
}
