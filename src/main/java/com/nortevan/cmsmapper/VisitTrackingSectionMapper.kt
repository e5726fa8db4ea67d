/*
 * Maps feed sections while remembering, in memory for this instance only, which module ids were
 * marked visited; markModuleVisited must come before mapSections for an AR hero to show its end
 * state.
 */
package com.nortevan.cmsmapper

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedSection

/**
 * Mapper implementation that tracks module visits in memory.
 */
class VisitTrackingSectionMapper : SectionMapper {
    private var visitedModules = hashMapOf<Int, Boolean>()

    override fun markModuleVisited(moduleId: Int?) {
        // Null ids are ignored; repeats just set true again.
        moduleId?.let { visitedModules[it] = true }
    }

    override fun mapSections(sectionItems: List<DiscoveryFeedEntity.FeedSection>): List<FeedSection> {
        return sectionItems.map { section ->
            when (section) {
                is DiscoveryFeedEntity.FeedSection.AndroidArHeroSection -> {
                    // Ids never marked count as unvisited.
                    val isArExperienceKnown = visitedModules[section.id] ?: false
                    section.toArItem(isArExperienceKnown)
                }

                else -> section.toFeedItem()
            }
        }
    }
}
