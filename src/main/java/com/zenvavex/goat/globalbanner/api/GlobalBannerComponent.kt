package com.zenvavex.goat.globalbanner.api

/**
 * see also [GlobalBannerApiModule2]
 */
interface GlobalBannerComponent {

    // To obtain the object graph, make a public function like the one in this class that has return
    // type of the class you want.

    fun getService(): GlobalBannerApiService

    // Holds the shared component once it has been created
    companion object GlobalBannerComponentHolder {
        /**
         * Null until globalBannerApiComponent first assigns it.
         */
        @Volatile
        var instance: GlobalBannerComponent? = null
    }
}
