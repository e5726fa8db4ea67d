/*
 * Lazily creates the shared PubNubAuthProvider from this ApiConfig through PubNubAuthComponent's
 * factory, using double-checked locking so that racing first calls create it once.
 */
package com.nortevan.pubnub

import com.zenvavex.goat.api2.ApiConfig
import com.nortevan.pubnub.PubNubAuthProvider.PubNubAuthProviderHolder

fun ApiConfig.getPubNubAuthProvider(): PubNubAuthProvider {
    if(PubNubAuthProviderHolder.getComponent() == null) {
        synchronized(PubNubAuthProvider::class.java) {
            if (PubNubAuthProviderHolder.getComponent() == null) {
                PubNubAuthProviderHolder.setComponent(PubNubAuthComponent.factory().create(
                    goatNetworkComponent = this,
                ))
            }
        }
    }
    // Once a component exists, the ApiConfig of later receivers is ignored.
    return PubNubAuthProviderHolder.getComponent()!!
}
