/*
 * Extension on ApiConfig that builds one shared AchievementTicketsApiProvider on the first call
 * and returns it on every later call, ignoring any config passed afterwards.
 */
package com.nortevan.achievementtickets.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.achievementTicketsApiComponent(): AchievementTicketsApiProvider {
    val holder = AchievementTicketsApiProvider.ProviderHolder
    // Create the shared provider once, checking again under the lock
    if (holder.provider == null) {
        synchronized(AchievementTicketsApiProvider::class.java) {
            if (holder.provider == null) {
                holder.provider = ApiComponent.builder().create(this)
            }
        }
    }
    return holder.provider!!
}
