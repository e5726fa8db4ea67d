/*
 * Declares a component and its builder, which collects the tickets API, dispatchers and API
 * config.
 */
package com.nortevan.achievementtickets

import com.zenvavex.goat.api2.ApiConfig
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.dispatchers.DispatcherProviderHolder

interface AchievementTicketsComponent: AchievementTicketsComponent3 {

    /**
     * Each setter returns a Builder, so the three dependencies can be chained before build
     * produces the component.
     */
    interface Builder {

        fun setApi(component: AchievementTicketsApiProvider): Builder

        fun setDispatchers(component: DispatcherProviderHolder): Builder

        fun setGoatApi(component: ApiConfig): Builder

        fun build(): AchievementTicketsComponent
    }

}
