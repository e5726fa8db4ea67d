/*
 * Lazily builds one shared TriviaApiProvider under double-checked locking, so the first ApiConfig
 * used wins and later calls get that same instance.
 */
package com.nortevan.trivia.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.triviaApiComponent(): TriviaApiProvider {
    val holder = TriviaApiProvider.TriviaApiProviderHolder
    if (holder.instance == null) {
        synchronized(TriviaApiProvider::class.java) {
            if (holder.instance == null) {
                holder.instance = TriviaApiModule.factory().create(this)
            }
        }
    }
    return holder.instance!!
}
