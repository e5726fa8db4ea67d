package com.nortevan.consumersearch

interface ConsumerSearchComponent {
    val apiService : ConsumerSearchApiService

    /**
     * Null until provideConsumerSearchComponent first builds it.
     */
    companion object {
        // Shared instance, created lazily on first access
        @Volatile
        var component : ConsumerSearchComponent? = null
    }
}
