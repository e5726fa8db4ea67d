/*
 * Builds the community-users component from an ApiConfig at most once, using double-checked
 * locking on the component class.
 */
package com.nortevan.communityusers

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.communityUsersApiComponent(): CommunityUsersComponent {
    if (CommunityUsersComponent.component == null) {
        synchronized(CommunityUsersComponent::class.java) {
            if (CommunityUsersComponent.component == null) {
                CommunityUsersComponent.component = DaggerCommunityUsersComponent.factory()
                    .create(this)
            }
        }
    }
    // The non-null assertion holds because the locked branch sets the field before the lock is
    // released.
    return CommunityUsersComponent.component!!
}
