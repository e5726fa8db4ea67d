/*
 * Contract for a component that exposes DarkRoomApiService, with a Builder taking ApiConfig and a
 * volatile companion field that caches a single shared instance.
 */
package com.zenvavex.goat.darkroom.api

import com.zenvavex.goat.api2.ApiConfig

interface DarkRoomApiComponent {

    fun darkRoomApiService(): DarkRoomApiService

    /**
     * Builds the component from the API configuration (DarkRoomApiComponents.factory()).
     */
    interface Builder {
        fun create(apiConfig: ApiConfig): DarkRoomApiComponent
    }

    companion object {
        @Volatile
        var component: DarkRoomApiComponent? = null
    }
}
