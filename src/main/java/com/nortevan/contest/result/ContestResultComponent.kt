/*
 * Declares the dependency graph for the contest result screen, which exposes a
 * ContestResultPresenter. The nested factory takes the screen's arguments and the upstream
 * components. The companion create fills those components from the app-wide AppHost component,
 * then builds the graph through DaggerResultComponent's builder.
 */
package com.nortevan.contest.result

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.trivia.api.TriviaApiProvider
import com.nortevan.trivia.api.triviaApiComponent

interface ContestResultComponent {
    val content: ContestResultPresenter

    /**
     * triviaId, sharedUserId and the coordinator are supplied per screen; the other parameters
     * come from shared components.
     */
    interface ContestResultComponentFactory {
        fun create(
            triviaId: String,
            sharedUserId: String,
            contestResultCoordinator: ContestResultCoordinator,
            androidComponent: AndroidDependencies,
            goatNetworkComponent: ApiConfig,
            userRepoComponent: UserRepoComponent,
            communityUsersApiComponent: CommunityUsersComponent,
            triviaApiComponent: TriviaApiProvider,
            dispatchersComponent: DispatcherProviderHolder,
            configComponent: AppConfig
        ): ContestResultComponent
    }

    companion object {
        fun create(
            triviaId: String,
            sharedUserId: String,
            contestResultCoordinator: ContestResultCoordinator
        ) : ContestResultComponent {
            // This one object fills the Android, network, dispatcher and config slots, so its type
            // must satisfy all four; the user repo, community users and trivia API components are
            // derived from it through extension calls.
            val inject = AppHost.getComponent()
            return DaggerResultComponent.builder().create(
                triviaId,
                sharedUserId,
                contestResultCoordinator,
                inject,
                inject,
                inject.toUserRepoComponent(),
                inject.communityUsersApiComponent(),
                inject.triviaApiComponent(),
                inject,
                inject
            )
        }
    }
}
