/*
 * Exposes the Algolia client, repository and user cache of the product-variant graph, and lazily
 * builds one shared graph from the app-level config component.
 */
package com.zenvavex.goat.repo.productvariant

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.repo.commons.ProductVariantRepository
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.repo.cache.UserCache
import com.algolia.search.saas.Client

interface ProductVariantRepoComponent {
    fun provideClient(): Client
    fun provideProductVariantRepo(): ProductVariantRepository
    fun provideUserCache(): UserCache

    companion object {
        @Volatile
        private var instance: ProductVariantRepoComponent? = null

        fun get(): ProductVariantRepoComponent {
            return instance ?: synchronized(ProductVariantRepoComponent::class.java) {
                // Checking again inside the lock stops two threads that both saw null from
                // building two graphs.
                instance ?: run {
                    val configComponent = AppHost.getComponent()
                    val repoComponent = DaggerInternalProductVariantRepoComponent.factory().create(
                        configComponent = configComponent,
                        userRepoComponent = configComponent.toUserRepoComponent()
                    )
                    instance = repoComponent
                    repoComponent
                }
            }
        }
    }
}
