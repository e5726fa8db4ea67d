/*
 * Merges the app's provider interfaces into one component type that AppHost hands out, so code
 * needing any shared dependency reaches it through a single object. Apart from the inherited
 * providers, the only member it declares is the Google Pay environment.
 */
package com.zenvavex.goat.inject.core

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.countries.repo.CountryRepositoryProvider
import com.zenvavex.goat.cookie.persistor.CookieJarProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepositoryComponent
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.size.conversion.repo.SizeConversionComponent
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.navigation.NavigationComponent
import com.nortevan.videoplayer.PlayerComponentsProvider

/**
 * Every implementation must satisfy all inherited providers, so adding a supertype here obliges
 * each implementing class to supply it too.
 */
interface AppComponent :
    ApiConfig,
    AndroidDependencies,
    CookieJarProvider,
    FeatureFlagComponent,
    CurrencyRepositoryComponent,
    CountryRepositoryProvider,
    SizeConversionComponent,
    AnalyticsProvider,
    AppConfig,
    PlayerComponentsProvider,
    DispatcherProviderHolder,
    NavigationComponent {

    /**
     * The Google Pay environment (WalletConstants.ENVIRONMENT_*) of the payments clients that the drop flows build.
     */
    fun paymentsEnvironment(): Int
}
