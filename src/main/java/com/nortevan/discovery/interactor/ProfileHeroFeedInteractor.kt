/*
 * Suspend-based contract for refreshing and reading the profile hero feed section.
 */
package com.nortevan.discovery.interactor

import com.zenvavex.goat.cms.feedmodels.FeedSection

interface ProfileHeroFeedInteractor {
    suspend fun refreshProfileHeroFeed()
    suspend fun getProfileHeroFeed() : FeedSection
}
