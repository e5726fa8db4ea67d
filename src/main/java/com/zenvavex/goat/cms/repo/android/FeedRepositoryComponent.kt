/*
 * Dagger component that builds the feed repository graph from the Android repo module plus three
 * externally supplied dependency components, all of which must be passed in through the factory.
 */
package com.zenvavex.goat.cms.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.cms.api.FeedApiProvider
import com.zenvavex.goat.inject.android.AndroidDependencies
import dagger.Component

@Component(modules = [AndroidRepoModule::class],
    dependencies = [AndroidDependencies::class, FeedApiProvider::class, ApiConfig::class])
interface FeedRepositoryComponent : FeedRepositoryProvider {

    @Component.Factory
    interface Factory {
        fun create(androidComponent: AndroidDependencies,
                   feedApiComponent : FeedApiProvider,
                   goatNetworkComponent: ApiConfig) : FeedRepositoryComponent

    }
}
