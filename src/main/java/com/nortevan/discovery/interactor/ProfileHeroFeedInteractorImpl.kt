/*
 * Loads the profile hero feed through the same feed repository and section mapper as the home
 * feed, bridging RxJava to coroutines. Callers refresh first, then read the mapped section.
 */
package com.nortevan.discovery.interactor

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.FeedType
import com.zenvavex.goat.cms.repo.FeedRepository
import com.nortevan.cmsmapper.SectionMapper
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class ProfileHeroFeedInteractorImpl(
    private val feedRepository: FeedRepository,
    private val discoveryFeedPresentationMapper: SectionMapper
) : ProfileHeroFeedInteractor{
    override suspend fun refreshProfileHeroFeed() {
        // await suspends until the refresh Completable finishes and rethrows its error.
        feedRepository.refreshFeed(FeedType.PROFILE_HERO_FEED, true).await()
    }

    override suspend fun getProfileHeroFeed(): FeedSection{
        // Only the first mapped section is returned; an empty section list makes first() throw.
        // awaitFirst suspends for the first emission, then stops observing.
        return feedRepository.observeFeed(type = FeedType.PROFILE_HERO_FEED)
            .map { feedEntity ->
                discoveryFeedPresentationMapper.mapSections(sectionItems = feedEntity.sections).first()
            }.awaitFirst()
    }
}
