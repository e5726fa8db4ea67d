/*
 * Exposes the API service; the companion keeps one volatile shared holder.
 */
package com.nortevan.instantmodal

interface InstantModalApiHolder {
    val apiService: InstantModalApiService

    companion object {
        @Volatile
        internal var apiService: InstantModalApiHolder? = null
    }
}
