/*
 * Exposes the community-users service and keeps one shared component in a volatile companion
 * field.
 */
package com.nortevan.communityusers

interface CommunityUsersComponent {
    val service: CommunityUsersApiService

    companion object {
        @Volatile
        var component: CommunityUsersComponent? = null
    }
}
