/*
 * Dagger graph that provides the product cache, product repository, fetcher and searcher, built
 * from the product API, network config, regional settings and user repo components. The fetcher
 * and searcher bindings are unscoped, while the cache and repository are Singleton and so live as
 * long as this graph. The companion get creates one process-wide instance on first call and
 * returns it afterwards. Regional settings and user dependencies are taken from AppHost rather
 * than from the caller.
 */
package com.nortevan.product.di

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.product.api.ProductApiComponent
import com.nortevan.product.core.ProductRepoComponent
import dagger.Component
import javax.inject.Singleton

/**
 * Ties the Singleton bindings from ProductModule to this component, so one cache and repository
 * exist per component instance.
 */
@Singleton
@Component(
    modules = [
        RealProductFetcherModule::class,
        RealProductsSearcherModule::class,
        ProductModule::class,
    ],
    dependencies = [
        ProductApiComponent::class,
        ApiConfig::class,
        RegionDependencies::class,
        UserRepoComponent::class,
    ],
)
interface AndroidProductRepoComponent : ProductRepoComponent {

    @Component.Factory
    interface Factory {
        fun create(
            productApiComponent: ProductApiComponent,
            goatNetworkComponent: ApiConfig,
            regionalSettingsRepoComponent: RegionDependencies,
            userRepoComponent: UserRepoComponent,
        ): AndroidProductRepoComponent
    }

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it in
         * the unlocked first check.
         */
        @Volatile
        private lateinit var instance: AndroidProductRepoComponent

        // Builds the shared component once, guarded by double-checked locking.
        fun get(
            productApiComponent: ProductApiComponent,
            goatNetworkComponent: ApiConfig,
        ): AndroidProductRepoComponent {
            // Fast path: once built, later calls skip the lock and ignore the arguments they pass.
            if (!Companion::instance.isInitialized) {
                synchronized(AndroidProductRepoComponent::class) {
                    // Checked again under the lock so two threads that both passed the first check
                    // do not each build a graph.
                    if (!Companion::instance.isInitialized) {
                        // AppHost must already be set up here, since it supplies the regional
                        // settings and user repo components.
                        val host = AppHost.getComponent()
                        instance = DaggerAndroidProductRepoComponent
                            .factory()
                            .create(
                                productApiComponent = productApiComponent,
                                goatNetworkComponent = goatNetworkComponent,
                                regionalSettingsRepoComponent = host.regionalSettingsRepo(),
                                userRepoComponent = host.toUserRepoComponent(),
                            )
                    }
                }
            }
            return instance
        }
    }
}
