/*
 * Screen events: close, share a video, shop, or end of playback; shop and end both carry the same
 * nullable link and collection type.
 */
package com.nortevan.interactivevideo

import com.nortevan.interactivevideo.models.Video

sealed class InteractiveVideoEvent {
    data object Close : InteractiveVideoEvent()
    data class Share(val video: Video) : InteractiveVideoEvent()
    data class Shop(val containsListButtonLink: String?, val containsListCollectionType: String?) :
        InteractiveVideoEvent()

    data class VideoEnded(val containsListButtonLink: String?, val containsListCollectionType: String?) :
        InteractiveVideoEvent()
}
