package com.zenvavex.goat.darkroom.api

interface DarkRoomApiComponent {

    fun darkRoomApiService(): DarkRoomApiService

    companion object {
        /**
         * This holds the single cached component, which darkRoomApiComponent() sets on its first
         * call.
         */
        var component: DarkRoomApiComponent? = null
    }
}
