/*
 * Declares the Dagger component for the discovery feed, built from five other components plus the
 * ReleaseDayGrid module. It injects DiscoveryFeedFragment, hands out the feed view model and
 * release-day grid presenters, and extends GridHost.
 */
package com.zenvavex.goat.discoveryfeed.di

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedFragment
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel
import com.zenvavex.goat.globalbanner.api.GlobalBannerComponent
import com.zenvavex.goat.grid.GridHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.releaseday.ReleaseDayGrid
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridModule
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridPresenter
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import dagger.Component

@Component(
    dependencies = [
        AppComponent::class,
        PromoCodeRepositoryProvider::class,
        UserRepoComponent::class,
        GlobalBannerComponent::class,
        FeedRepositoryProvider::class
    ],
    modules = [ReleaseDayGrid::class]
)
interface DiscoveryFeedComponent : GridHost {
    @Component.Builder
    interface Builder {
        fun baseComponent(component: AppComponent): Builder
        fun promoCodeComponent(component: PromoCodeRepositoryProvider): Builder
        fun userComponent(component: UserRepoComponent): Builder
        fun globalBannerApiComponent(globalBannerApiComponent: GlobalBannerComponent): Builder
        fun cmsComponent(component: FeedRepositoryProvider): Builder
        fun releaseDayModule(em: ReleaseDayGrid): Builder
        fun build(): DiscoveryFeedComponent
    }

    companion object {
        /**
         * Entry point for callers, returning the builder of Dagger's implementation of this
         * interface.
         */
        fun builder(): Builder = DaggerDiscoveryFeedComponent.builder()
    }

    fun inject(fragment: DiscoveryFeedFragment)
    fun getFeedPresenter(): DiscoveryFeedViewModel

    fun releasesGrid(releasesGridModule: ReleaseDayGridModule): ReleaseDayGridPresenter
}
