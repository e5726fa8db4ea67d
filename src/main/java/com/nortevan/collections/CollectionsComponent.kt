/*
 * Dagger component that supplies a CollectionsPresenter for one collection screen. The companion
 * invoke gathers the per-screen values (slug, loaded collection, dark-mode flag and coordinator)
 * and the dependency components, then passes them to the generated factory. The factory binds the
 * first four as instances the presenter graph can inject, with the Boolean marked by the
 * IsDarkModeEnabled qualifier.
 */
package com.nortevan.collections

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.collections.repo.android.CollectionsRepoComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.featureflag.FeatureFlagComponent
import dagger.BindsInstance
import dagger.Component

@Component(
        dependencies = [
            CollectionsRepoComponent::class,
            AnalyticsProvider::class,
            PromoCodeRepositoryProvider::class,
            FeatureFlagComponent::class,
            UserRepoComponent::class,
            WantsRepoComponent::class,
            DispatcherProviderHolder::class
        ]
)
internal interface CollectionsComponent {
    fun createPresenter(): CollectionsPresenter

    companion object {
        /**
         * Callers write CollectionsComponent(slug, collection, isDarkModeEnabled, coordinator) and
         * get a fully wired component back.
         */
        operator fun invoke(
                slug: String,
                collection: CollectionEntity,
                isDarkModeEnabled: Boolean,
                coordinator: CollectionsCoordinator
        ): CollectionsComponent {
            // The app component is passed three times, as the analytics, feature-flag and
            // dispatcher providers, and the promo-code, user and wants components are derived from
            // it.
            val appComponent = AppHost.getComponent()
            // The arguments are positional and must follow the order of Factory.create, because
            // the component-typed slots would not catch a swap of two same-typed arguments.
            return DaggerCollectionsComponent.factory()
                    .create(
                            slug,
                            collection,
                            isDarkModeEnabled,
                            coordinator,
                            CollectionsRepoComponent.get(),
                            appComponent,
                            appComponent.promocodeRepoComponent(),
                            appComponent,
                            appComponent.toUserRepoComponent(),
                            appComponent.wantsRepoComponent(),
                            appComponent
                    )
        }
    }

    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance slug: String,
                @BindsInstance collection: CollectionEntity,
                @IsDarkModeEnabled @BindsInstance isDarkModeEnabled: Boolean,
                @BindsInstance coordinator: CollectionsCoordinator,
                collectionsRepoComponent: CollectionsRepoComponent,
                analyticsComponent: AnalyticsProvider,
                promocodeRepoComponent: PromoCodeRepositoryProvider,
                featureFlagComponent: FeatureFlagComponent,
                userRepoComponent: UserRepoComponent,
                wantsRepoComponent: WantsRepoComponent,
                dispatchersComponent: DispatcherProviderHolder
        ): CollectionsComponent
    }
}
