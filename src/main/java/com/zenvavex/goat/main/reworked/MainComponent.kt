/*
 * Builds the main screen's dependency component from the app-wide core component and exposes
 * presenter creation and controller attachment. The companion's createComponent reads the core
 * component from AppHost, derives the user, collections, promo-code and PubNub pieces from it, and
 * passes them together with the three per-screen values into the factory's create. The core
 * component itself fills several dependency slots at once.
 */
package com.zenvavex.goat.main.reworked

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.main.reworked.controller.MainController
import com.zenvavex.goat.main.reworked.presentation.MainScreenPresenter
import com.zenvavex.goat.main.reworked.presentation.MainView2
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.collections.repo.android.CollectionsRepoComponent
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.pubnub.PubNubProvider
import com.nortevan.pubnub.getPubNubAuthProvider

interface MainComponent {

    @OptIn(DelicateGoatDi::class)
    companion object {
        /**
         * startTab, isFromDeepLink and mainPageCoordinator are passed through unchanged as the
         * first three arguments; every other dependency comes from the component that AppHost
         * holds at call time.
         */
        fun createComponent(startTab: Int, isFromDeepLink : Boolean ,mainPageCoordinator: MainView2): MainComponent {
            val coreComponent = AppHost.getComponent()
            // Arguments follow MainComponentFactory.create's parameter order, so the core
            // component fills the feature-flag, Android, config, analytics and dispatchers slots,
            // and PubNub comes from getOrCreate with the core component's auth provider, user
            // cache and user repository.
            return ReworkedComponentFactory.builder()
                .create(
                    startTab,
                    isFromDeepLink,
                    mainPageCoordinator,
                    coreComponent.toUserRepoComponent(),
                    coreComponent,
                    CollectionsRepoComponent.get(),
                    coreComponent.promocodeRepoComponent(),
                    coreComponent,
                    coreComponent,
                    coreComponent,
                    PubNubProvider.getOrCreate(
                        coreComponent.getPubNubAuthProvider(),
                        coreComponent,
                        coreComponent,
                        coreComponent,
                        coreComponent.toUserRepoComponent().getUserCache(),
                        coreComponent.toUserRepoComponent().getUserRepository()
                    ),
                    coreComponent
                )


        }
    }

    interface MainComponentFactory {
        fun create(
            @ComponentArgument startTab:Int,
            @ComponentArgument isFromDeepLink : Boolean,
            @ComponentArgument mainPageCoordinator: MainView2,
            userRepoComponent: UserRepoComponent,
            featureFlagComponent: FeatureFlagComponent,
            collectionsRepoComponent : CollectionsRepoComponent,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            androidComponent: AndroidDependencies,
            configComponent: AppConfig,
            analyticsComponent : AnalyticsProvider,
            pubNubComponent: PubNubProvider,
            dispatchersComponent: DispatcherProviderHolder,
        ): MainComponent
    }

    fun createPresenter(): MainScreenPresenter
    fun attachController(mainController: MainController)


}
