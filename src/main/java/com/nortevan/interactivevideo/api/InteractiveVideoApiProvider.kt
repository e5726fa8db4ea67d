/*
 * Declares a provider of InteractiveVideoApiService and a volatile, nullable holder for one shared
 * instance. The getter and setter do no locking, and setInstance(null) clears the holder so the
 * next lookup builds a new provider.
 */
package com.nortevan.interactivevideo.api

interface InteractiveVideoApiProvider {

    fun getService(): InteractiveVideoApiService

    companion object InteractiveVideoApiProviderHolder {
        @Volatile
        private var instance: InteractiveVideoApiProvider? = null

        fun getInstance(): InteractiveVideoApiProvider? {
            return instance
        }

        fun setInstance(instance: InteractiveVideoApiProvider?) {
            InteractiveVideoApiProviderHolder.instance = instance
        }
    }
}
