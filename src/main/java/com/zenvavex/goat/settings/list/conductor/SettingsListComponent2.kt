/*
 * Builds the dependency graph for the settings list screen. Factory.create takes the navigator and
 * AppComponent from the caller and pulls the remaining repository and offers providers from the
 * app-wide component held by AppHost. It passes all eight into the factory returned by
 * SettingsListComponent.builder(). The resulting SettingsListComponent2 exposes the presenter and
 * can inject a SettingsListController, which calls create lazily and injects itself before reading
 * presenter.
 */
package com.zenvavex.goat.settings.list.conductor

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.onetrust.android.OneTrustProvider
import com.zenvavex.goat.onetrust.android.getOneTrust
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.settings.list.presentation.SettingsListNavigator
import com.zenvavex.goat.settings.list.presentation.SettingsListPresenter
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.offers.HasOffersPresenter
import com.nortevan.offers.offersExpirationAnimationComponent
import dagger.BindsInstance
import dagger.Component

internal interface SettingsListComponent2 {
    val presenter: SettingsListPresenter
    fun inject(settingsListController: SettingsListController)

    @Component.Factory
    interface Builder {
        fun build(
                coordinator: SettingsListNavigator
                , @BindsInstance appComponent: AppComponent
                , promocodeRepoComponent: PromoCodeRepositoryProvider
                , regionalSettingsRepoComponent: RegionDependencies
                , userRepoComponent: UserRepoComponent
                , wantsRepoComponent: WantsRepoComponent
                , oneTrustRepoComponent: OneTrustProvider
                , offersExpirationAnimationComponent: HasOffersPresenter
        ): SettingsListComponent2
    }

    companion object Factory {
        /**
         * Fetched once when the companion object is initialized, so every create call reads its
         * providers from this same component.
         */
        private val injectComponent = AppHost.getComponent()

        fun create(coordinator: SettingsListNavigator
                   , baseAppComponent: AppComponent): SettingsListComponent2 {
            // Named arguments make the mapping explicit, and each provider comes from an extension
            // on injectComponent.
            return SettingsListComponent.builder()
                    .build(
                            coordinator = coordinator
                            , appComponent = baseAppComponent
                            , promocodeRepoComponent = injectComponent.promocodeRepoComponent()
                            , regionalSettingsRepoComponent = injectComponent.regionalSettingsRepo()
                            , userRepoComponent = injectComponent.toUserRepoComponent()
                            , wantsRepoComponent = injectComponent.wantsRepoComponent()
                            , oneTrustRepoComponent = injectComponent.getOneTrust()
                            , offersExpirationAnimationComponent = injectComponent.offersExpirationAnimationComponent()
                    )
        }
    }
}
