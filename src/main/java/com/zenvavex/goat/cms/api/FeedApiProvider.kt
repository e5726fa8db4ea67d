/*
 * Exposes the feed service, with a volatile instance that holds the shared provider across
 * threads.
 */
package com.zenvavex.goat.cms.api

interface FeedApiProvider {
    fun feedApi(): FeedApiService

    companion object {
        @Volatile
        var instance: FeedApiProvider? = null
    }
}
