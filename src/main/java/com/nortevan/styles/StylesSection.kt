/*
 * Models the Styles feed as a closed set of section variants. Most variants wrap one ContentFeed
 * section unchanged, while UserSpaces and SpacesGroup carry UserSpace lists instead. Because the
 * class is sealed, a `when` over StylesSection must handle every variant.
 */
package com.nortevan.styles

import com.nortevan.cms.ContentFeed
import com.nortevan.spaces.model.UserSpace
import java.time.Instant

/**
 * A section of the Styles feed, either wrapping a [ContentFeed.Section] or
 * carrying the user's Spaces.
 */
sealed class StylesSection {

    data class Hero(
        val source: ContentFeed.Section.Hero,
    ) : StylesSection()

    data class PictureCarousel(
        val source: ContentFeed.Section.PictureCarousel,
    ) : StylesSection()

    data class CollectionCarousel(
        val source: ContentFeed.Section.CollectionCarousel,
    ) : StylesSection()

    data class UserSpaces(
        val items: List<UserSpace> = emptyList()
    ) : StylesSection()

    /**
     * Splits a group's spaces into pinned and unpinned lists. spacesCount is stored on its own,
     * and nothing here ties it to the sizes of those lists.
     */
    data class SpacesGroup(
        val id: String,
        val name: String,
        val spacesCount: Int,
        val startTime: Instant,
        val isOpen: Boolean,
        val pinnedSpaces: List<UserSpace>,
        val unpinnedSpaces: List<UserSpace>,
    ) : StylesSection()

    data class VideoHero(
        val source: ContentFeed.Section.VideoHero,
    ) : StylesSection()

    data class VideoCarousel(
        val source: ContentFeed.Section.VideoCarousel,
    ) : StylesSection()
}
