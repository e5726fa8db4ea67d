/*
 * Lazily creates the shared FeedApiProvider from the first ApiConfig that asks for it; configs
 * passed by later callers are ignored.
 */
package com.zenvavex.goat.cms.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.provideFeedApi(): FeedApiProvider {

    if (FeedApiProvider.instance == null) {
        synchronized(FeedApiProvider::class.java) {
            // Checking again under the lock means racing threads build only one component.
            if (FeedApiProvider.instance == null) {
                FeedApiProvider.instance = DaggerFeedApiComponent.factory().create(this)
            }

        }
    }
    return FeedApiProvider.instance!!
}
