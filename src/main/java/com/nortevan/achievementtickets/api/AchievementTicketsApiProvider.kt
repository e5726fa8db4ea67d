/*
 * Supplies the ticket service, with a companion slot caching one process-wide provider.
 */
package com.nortevan.achievementtickets.api

interface AchievementTicketsApiProvider {
    fun getService(): AchievementTicketsApiService

    companion object ProviderHolder {
        @Volatile
        var provider: AchievementTicketsApiProvider? = null
    }
}
