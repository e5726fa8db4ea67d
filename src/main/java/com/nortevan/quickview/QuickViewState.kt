/*
 * Holds the immutable state of a quick view screen: a list of items plus flags for the save
 * dialog, initial loading, the buy bar, paging and a pinch-and-zoom pill. Each item bundles a
 * story bar variant, an optional image URL, buy options and a rotate flag.
 */
package com.nortevan.quickview

import java.time.Instant

data class QuickViewState(
    val quickViewItems: List<QuickViewItem> = emptyList(),
    val isSaveDialogOpened: Boolean = false,
    val isInitialLoading: Boolean = true,
    val isBuyBarOpened: Boolean = false,
    val canFetchMore: Boolean = true,
    val shouldShowPinchAndZoomPill: Boolean = false,
) {
    data class QuickViewItem(
        val id: Long,
        val slug: String,
        val storyBarState: StoryBarState,
        val imageUrl: String?,
        val buyOptionsInfo: BuyOptionsInfo,
        val shouldRotate: Boolean,
    ) {
        /**
         * Both variants carry the same fact list; Expandable adds story text.
         */
        sealed interface StoryBarState {
            data class Static(val nutritionalFacts: List<NutritionalFactType>) : StoryBarState
            data class Expandable(val storyText: String, val nutritionalFacts: List<NutritionalFactType>) : StoryBarState
        }

        sealed interface NutritionalFactType {
            val description: Description

            /**
             * Any fact kind can hold either a timestamp or plain text.
             */
            sealed interface Description {
                data class DateFact(val fact: Instant) : Description
                data class StringFact(val fact: String) : Description
            }

            data class ReleaseDate(override val description: Description) : NutritionalFactType
            data class Season(override val description: Description) : NutritionalFactType
            data class Brand(override val description: Description) : NutritionalFactType
            data class Nickname(override val description: Description) : NutritionalFactType
            data class Silhouette(override val description: Description) : NutritionalFactType
            data class MainColor(override val description: Description) : NutritionalFactType
            data class Designer(override val description: Description) : NutritionalFactType
        }

        /**
         * All price, sale, offer and count fields may be null; isSaved may not.
         */
        data class BuyOptionsInfo(
            val description: String,
            val bestPrice: String?,
            val lastSold: String?,
            val topOffer: String?,
            val saveCount: Int?,
            val isSaved: Boolean,
        )
    }
}
