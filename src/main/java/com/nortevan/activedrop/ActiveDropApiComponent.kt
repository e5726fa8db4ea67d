/*
 * Keeps one shared component exposing the active-drop service, and the volatile field lets other
 * threads see each update.
 */
package com.nortevan.activedrop

interface ActiveDropApiComponent {
    val activeDropApiService: ActiveDropApiService

    companion object Holder {
        @Volatile
        private var component: ActiveDropApiComponent? = null

        fun get() = component

        fun set(value: ActiveDropApiComponent?) {
            component = value
        }
    }
}
