package com.nortevan.cmsmapper

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedSection

/**
 * Maps raw data layer sections into the UI-facing [FeedSection] models.
 */
interface SectionMapper {
    /**
     * Records that a module has been visited (e.g. AR experience completed).
     */
    fun markModuleVisited(moduleId: Int?)

    /**
     * Converts raw CMS sections into UI-ready feed items.
     */
    fun mapSections(sectionItems: List<DiscoveryFeedEntity.FeedSection>): List<FeedSection>
}
