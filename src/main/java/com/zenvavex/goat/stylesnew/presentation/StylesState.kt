/*
 * Holds what the styles screen shows: the loading flag, the optional feed sections and two video
 * feature switches.
 */
package com.zenvavex.goat.stylesnew.presentation

import com.zenvavex.goat.cms.feedmodels.FeedSection

data class StylesState constructor(
        val isLoading: Boolean = false,
        val sections: List<FeedSection>? = null,
        val videosEnabled: Boolean = false,
        val interactiveVideosEnabled : Boolean = false
)
