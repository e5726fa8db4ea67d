/*
 * Builds the size filter's presenter through a component factory. create fetches the app component
 * from AppHost and derives a user repo component from it. It hands both, with the facet and the
 * coordinator, to the factory from SizeFilterComponentFactories.newFactory(). Calling
 * createPresenter on the returned object yields the SizeFilterStore.
 */
package com.nortevan.search.filters.size

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.inject.core.AppComponent
import com.nortevan.search.Facet

interface SizeFilterPresenterFactory {
    fun createPresenter(): SizeFilterStore

    companion object PresenterFactoryCompanion {
        fun create(
            facet: Facet,
            sizeFilterCoordinator: SizeFilterCoordinator,
        ): SizeFilterPresenterFactory {
            // The component is fetched once so that both goatComponent and userRepoComponent come
            // from the same instance.
            val goatComponent = AppHost.getComponent()
            return SizeFilterComponentFactories.newFactory()
                .create(
                    goatComponent = goatComponent,
                    facet = facet,
                    sizeFilterCoordinator = sizeFilterCoordinator,
                    userRepoComponent = goatComponent.toUserRepoComponent(),
                )
        }
    }

    /**
     * This is the contract that SizeFilterComponentFactories.newFactory() must return. Each
     * argument is supplied by create above.
     */
    interface SizeFilterComponentFactory {
        fun create(
            goatComponent: AppComponent,
            facet: Facet,
            sizeFilterCoordinator: SizeFilterCoordinator,
            userRepoComponent: UserRepoComponent,
        ): SizeFilterPresenterFactory
    }
}
