/*
 * Closed set of user actions for a collection screen. Because the interface is sealed, a when over
 * these events can be exhaustive without an else branch.
 */
package com.nortevan.collections

import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.interactivevideo.models.Video

sealed interface CollectionEvent {
    data object GoBack : CollectionEvent
    data object ShopAllClick : CollectionEvent
    data class PictureClick(val picture: Picture) : CollectionEvent
    data class VideoClick(val video: Video) : CollectionEvent
    /**
     * Carries the content state together with the text to share.
     */
    data class ShareClick(val collectionStateContent: CollectionState.Content, val shareText: String) : CollectionEvent

}
