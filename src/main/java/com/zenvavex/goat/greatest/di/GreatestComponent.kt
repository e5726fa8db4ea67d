/*
 * Defines the dependency component for the Greatest screen: it injects GreatestController and
 * provides GreatestStore. Its factory takes the parent components plus the slug of the article to
 * show. The companion create collects those parents from the app-wide component held by AppHost,
 * so callers pass only the base component and the slug.
 */
package com.zenvavex.goat.greatest.di

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.darkroom.repo.android.DarkRoomAndroidRepo
import com.zenvavex.goat.greatest.ui.GreatestController
import com.zenvavex.goat.greatest.ui.GreatestStore
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent

interface GreatestComponent {

    fun inject(greatestController: GreatestController)

    fun getViewModel(): GreatestStore

    interface ComponentFactory {
        fun create(
            baseAppComponent: AppComponent,
            darkRoomRepoComponent: DarkRoomAndroidRepo,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            analyticsComponent: AnalyticsProvider,
            userRepoComponent: UserRepoComponent,
            greatestSlug: String
        ): GreatestComponent
    }

    companion object {

        fun create(
            baseAppComponent: AppComponent,
            greatestSlug: String
        ): GreatestComponent = AppHost.getComponent().run {
            // Inside run, this is the AppHost component, which also serves as the analytics
            // provider, while the dark room repo comes from its own singleton.
            DaggerGreatestComponent.factory().create(
                baseAppComponent = baseAppComponent,
                darkRoomRepoComponent = DarkRoomAndroidRepo.getInstance(),
                promocodeRepoComponent = promocodeRepoComponent(),
                analyticsComponent = this,
                userRepoComponent = toUserRepoComponent(),
                greatestSlug = greatestSlug
            )
        }
    }

}
