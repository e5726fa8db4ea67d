/*
 * Holds the shared API service, with instance as the lazily set singleton.
 */
package com.nortevan.contest.socialgame

interface SocialGameComponent2 {

    val apiService: SocialGameApiService

    companion object {

        @Volatile
        var instance: SocialGameComponent2? = null
    }
}
