/*
 * Holds one process-wide, nullable component slot. get and set do no locking; lazy creation is
 * left to ApiConfig.communityShareApiComponent().
 */
package com.nortevan.communityShare.api

interface CommunityShareApiComponent {

    val communityShareApiService: CommunityShareApiService

    companion object {
        @Volatile
        private var instance: CommunityShareApiComponent? = null

        fun get(): CommunityShareApiComponent? = instance
        fun set(component: CommunityShareApiComponent?) { instance = component }
    }
}
