/*
 * Exposes NecklaceApiService, plus a shared, volatile slot holding the current source.
 */
package com.nortevan.home

interface NecklaceServiceSource {
    fun getApiService(): NecklaceApiService

    companion object NecklaceServiceRegistry {
        @Volatile
        var source: NecklaceServiceSource? = null
    }
}
