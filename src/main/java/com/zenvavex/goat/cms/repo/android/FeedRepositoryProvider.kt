/*
 * Exposes the feed repository through one lazily built, process-wide provider created from the app
 * host's component.
 */
package com.zenvavex.goat.cms.repo.android

import com.zenvavex.goat.cms.api.provideFeedApi
import com.zenvavex.goat.cms.repo.FeedRepository
import com.zenvavex.goat.inject.core.AppHost

interface FeedRepositoryProvider {

    fun getRepository() : FeedRepository

    companion object {
        @Volatile
        private var instance: FeedRepositoryProvider? = null

        /**
         * Double-checked locking: the volatile field plus the second null check inside the lock
         * let concurrent first callers build only one component; the app component is passed twice
         * because it serves as both the Android dependencies and the API config.
         */
        fun get() : FeedRepositoryProvider {
            if (instance == null) {
                synchronized(FeedRepositoryProvider::class.java) {
                    if (instance == null) {
                        val appComponent = AppHost.getComponent()
                        val feedapiComponent = appComponent.provideFeedApi()
                        instance = DaggerFeedRepositoryComponent.factory().create(appComponent, feedapiComponent, appComponent)
                    }
                }
            }
            return instance!!
        }
    }
}
