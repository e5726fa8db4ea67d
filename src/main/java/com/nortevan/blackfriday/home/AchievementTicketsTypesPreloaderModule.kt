/*
 * Lets Dagger inject the preloader interface, backed by its implementation.
 */
package com.nortevan.blackfriday.home

import dagger.Binds
import dagger.Module

@Module
internal interface AchievementTicketsTypesPreloaderModule {
    @Binds
    fun AchievementTicketsTypesPreloaderImpl.bindTicketTypesPreloader(): AchievementTicketsTypesPreloader
}
