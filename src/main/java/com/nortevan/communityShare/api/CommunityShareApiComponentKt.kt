/*
 * Returns the shared community-share component, building it from this ApiConfig on first use under
 * double-checked locking. Later calls with any other ApiConfig receiver still get the first-built
 * instance.
 */
package com.nortevan.communityShare.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.communityShareApiComponent(): CommunityShareApiComponent {
    if (CommunityShareApiComponent.get() == null) {
        synchronized(CommunityShareApiComponent::class.java) {
            if (CommunityShareApiComponent.get() == null) {
                val communityShareApiComponent = DaggerCommunityShareApiComponent.factory().create(this)
                CommunityShareApiComponent.set(communityShareApiComponent)
            }
        }
    }
    return CommunityShareApiComponent.get()!!
}
