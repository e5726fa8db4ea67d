/*
 * Pulls the product and user repositories, plus the user cache, out of the component held by
 * AppHost and exposes them to this Dagger graph.
 */
package com.zenvavex.goat.dagger

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.di.productRepoComponent
import dagger.Module
import dagger.Provides

@Module
interface RepositoryModule {

    companion object {

        /**
         * Each provider looks up AppHost.getComponent() when Dagger calls it, and is unscoped, so
         * every injection asks again.
         */
        @Provides
        fun provideProductRepository(): ProductRepository {
            return AppHost.getComponent().productRepoComponent.getProductRepository()
        }

        @Provides
        fun provideUserRepositoryCache(): UserCache {
            return AppHost.getComponent().toUserRepoComponent().getUserCache()
        }

        @Provides
        fun provideUserRepository(): UserRepository {
            return AppHost.getComponent().toUserRepoComponent().getUserRepository()
        }
    }
}
