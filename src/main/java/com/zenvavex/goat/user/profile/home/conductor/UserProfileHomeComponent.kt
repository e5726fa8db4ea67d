/*
 * Builds the profile home ProfileViewModel with Dagger from app-level dependency components plus
 * the screen's UserProfileView. create looks up the app component once through AppHost and derives
 * every dependency from it except the feed repository, which comes from
 * FeedRepositoryProvider.get(). It passes them with the view to HomeConductorComponent.factory(),
 * and the caller reads presenter from the built component.
 */
package com.zenvavex.goat.user.profile.home.conductor

import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.offers.repo.android.OffersRepoProvider
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.profile.home.presentation.ProfileViewModel
import com.zenvavex.goat.user.profile.home.presentation.UserProfileView
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.cxautomation.chat.ChatApiComponent
import com.nortevan.cxautomation.chat.chatApiComponent
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Dagger requires each component listed in dependencies to be supplied to the factory, and only
 * those components' provision methods are available to the graph.
 */
@Component(
    dependencies = [
        ChatApiComponent::class,
        AppComponent::class,
        UserRepoComponent::class,
        OffersRepoProvider::class,
        RegionDependencies::class,
        SpacesServiceProvider::class,
        FeedRepositoryProvider::class,
        CommunityUsersComponent::class,
    ],
)
interface UserProfileHomeComponent {
    /**
     * The only object this component exposes; Dagger builds it from the bound view and the
     * dependency components.
     */
    val presenter: ProfileViewModel

    @Component.Factory
    interface UserProfileHomeComponentBuilder {
        fun build(
            @BindsInstance coordinator: UserProfileView,
            chatApiComponent: ChatApiComponent,
            goatComponent: AppComponent,
            userRepoComponent: UserRepoComponent,
            offersRepoComponent: OffersRepoProvider,
            regionalSettingsRepoComponent: RegionDependencies,
            spacesApiComponent: SpacesServiceProvider,
            feedRepoComponent: FeedRepositoryProvider,
            communityUsersApiComponent: CommunityUsersComponent,
        ): UserProfileHomeComponent
    }

    companion object {
        fun create(coordinator: UserProfileView): UserProfileHomeComponent {
            // One app component lookup supplies the chat, user, offers, regional settings, spaces
            // and community users dependencies.
            val goatComponent = AppHost.getComponent()
            return HomeConductorComponent.factory()
                .build(
                    coordinator,
                    goatComponent.chatApiComponent(),
                    goatComponent,
                    goatComponent.toUserRepoComponent(),
                    goatComponent.asOffersRepo(),
                    goatComponent.regionalSettingsRepo(),
                    goatComponent.spacesApiComponent(),
                    FeedRepositoryProvider.get(),
                    goatComponent.communityUsersApiComponent(),
                )
        }
    }
}
