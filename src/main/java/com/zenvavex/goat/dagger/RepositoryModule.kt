package com.zenvavex.goat.dagger

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.di.getProductRepoComponent

interface RepositoryModule {

    companion object {

        /**
         * These read AppHost.appComponent at call time instead of taking parameters, so that field
         * must already be set when they run.
         */
        fun provideProductRepository(): ProductRepository {
            return getProductRepoComponent(AppHost.appComponent).productRepository
        }

        fun provideUserRepositoryCache(): UserCache {
            return AppHost.appComponent.toUserRepoComponent().userCache()
        }

        fun provideUserRepository(): UserRepository {
            return AppHost.appComponent.toUserRepoComponent().userRepository()
        }
    }
}
