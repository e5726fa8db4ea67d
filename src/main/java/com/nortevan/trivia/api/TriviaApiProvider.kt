/*
 * Exposes the service, with a volatile static slot that holds the shared provider.
 */
package com.nortevan.trivia.api

interface TriviaApiProvider {

    fun getService(): TriviaApiService

    companion object TriviaApiProviderHolder {
        @Volatile
        var instance: TriviaApiProvider? = null
    }
}
