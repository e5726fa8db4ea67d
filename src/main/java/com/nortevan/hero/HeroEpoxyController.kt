/*
 * Builds one Epoxy page model per hero picture each time a section is set as the controller's
 * data.
 */
package com.nortevan.hero

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection
import com.nortevan.hero.HeroListener as HeroItemListener

class HeroEpoxyController(private val listener: HeroItemListener) :
    TypedEpoxyController<FeedSection.HeroSection>() {

    override fun buildModels(state: FeedSection.HeroSection) {
        state.pictures.forEachIndexed { i, simplePictureItem ->
            HeroItemViewModel().apply {
                // Combining the section id with the index keeps ids distinct within one build,
                // which Epoxy requires.
                id(state.id + i)
                heroPicture(simplePictureItem)
                heroListener(listener)
                // Only the first page carries the title and subtitle; with three pictures, pages
                // two and three get null for both.
                title(if (i == 0) state.title else null)
                buttonLink(if (i == 0) state.subtitle else null)
                titleOrientation(state.titleOrientation)
                subtitleOrientation(state.subtitleOrientation)
            }.also {
                add(it)
            }
        }
    }
}
