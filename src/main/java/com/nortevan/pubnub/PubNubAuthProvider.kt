/*
 * Declares a source of PubNubAuthApiService and keeps one shared provider in a volatile field,
 * which getComponent reads and setComponent replaces.
 */
package com.nortevan.pubnub

interface PubNubAuthProvider {
    fun getApiService(): PubNubAuthApiService

    companion object PubNubAuthProviderHolder {
        @Volatile
        private var currentComponent: PubNubAuthProvider? = null

        fun getComponent(): PubNubAuthProvider? {
            return currentComponent
        }

        fun setComponent(component: PubNubAuthProvider?) {
            currentComponent = component
        }
    }
}
