package com.nortevan.blackout

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.nortevan.config.AppConfig

/**
 * Fills the fields of the blackout web page: the signed-in user's preferences (for the auth
 * token), the app version, whether web debugging is on and the base address.
 */
interface BlackoutInjector {
    fun inject(activity: BlackoutWebActivity)

    companion object {
        @Volatile
        private var injector: BlackoutInjector? = null

        /**
         * Built on first use from the app component and the shared-preferences component; later
         * calls return the same injector.
         */
        fun component(): BlackoutInjector =
            injector ?: synchronized(BlackoutInjector::class.java) {
                injector ?: ConfigBlackoutInjector(
                    AppHost.getComponent(),
                    SharedPrefsComponentProvider.component
                ).also { injector = it }
            }
    }
}

/**
 * Reads every value at injection time, so each activity gets the current preferences and config.
 */
private class ConfigBlackoutInjector(
    private val config: AppConfig,
    private val sharedPrefsComponent: SharedPrefsComponentProvider
) : BlackoutInjector {
    override fun inject(activity: BlackoutWebActivity) {
        activity.sharedPreferencesRepo = sharedPrefsComponent.getSharedPrefs()
        activity.versionName = config.versionName
        activity.debugEnabled = config.isWebDebuggingEnabled
        activity.baseUrl = config.baseUrl
    }
}
