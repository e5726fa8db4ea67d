/*
 * Declares navigation actions for the styles feed: opening a picture carousel at a chosen index,
 * opening collections, handling a video click and going back.
 */
package com.zenvavex.goat.stylesnew.presentation

import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.filter.AppliedFilters
import com.nortevan.interactivevideo.models.Video

interface StylesNavigator {
    fun openPictureCarousel(
        pictures: List<Picture>,
        selectedItemIndex: Int,
        collectionSlug: String,
        sectionId: Int,
        fromLocation: String,
        transitionViewTag: String
    )
    fun openCollectionBySlug(slug: String)
    fun onVideoClicked(videoId: Int,video: Video?)
    /**
     * With its defaults, callers can pass only slug and collectionType and leave the rest unset.
     */
    fun onCollectionClicked(
        slug: String,
        collectionType: String?,
        transitionViewTag: String? = null,
        moduleType: String? = null,
        isDarkModeEnabled: Boolean = false,
        isFromDeepLink: Boolean = false,
        preAppliedFilters: AppliedFilters? = null
    )

    fun goBack()
}
