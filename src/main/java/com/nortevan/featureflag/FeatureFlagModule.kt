/*
 * Dagger wiring for the flag system. SharedPrefsFeatureFlagManager serves as the
 * FeatureFlagManager. The flag list is every GoatFeatureFlag. The API service comes from the
 * shared Retrofit instance. The manager's stored JSON is read and written through a Moshi adapter
 * built here.
 */
package com.nortevan.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
interface FeatureFlagModule {

    /**
     * Callers asking for FeatureFlagManager get the SharedPreferences-backed implementation, so
     * toggles survive only once save() runs.
     */
    @Binds
    fun bind(sharedPrefs: SharedPrefsFeatureFlagManager): FeatureFlagManager

    companion object {

        /**
         * Every GoatFeatureFlag, in declaration order, becomes the list FeatureFlagService
         * requests and iterates, so new entries need no extra wiring.
         */
        @FeatureFlags
        @Provides
        @JvmStatic
        fun provideFeatureFlags(): List<out FeatureFlag> = GoatFeatureFlag.values().toList()

        @Provides
        @JvmStatic
        fun provideApiService(retrofit: Retrofit): FeatureFlagApiService {
            return retrofit.create(FeatureFlagApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideJsonAdapter(): JsonAdapter<List<GoatFeatureFlag>> {
            // The same parameterized type is registered with SkipNotFoundEnumInEnumListAdapter and
            // then requested. Stored lists of GoatFeatureFlag are therefore read and written
            // through that adapter rather than Moshi's built-in enum handling.
            return Moshi.Builder()
                .add(
                    Types.newParameterizedType(
                        List::class.java,
                        GoatFeatureFlag::class.java
                    ),
                    SkipNotFoundEnumInEnumListAdapter(
                        targetType = GoatFeatureFlag::class.java,
                        enumList = GoatFeatureFlag.values()
                    )
                )
                .build()
                .adapter(
                    Types.newParameterizedType(
                        List::class.java,
                        GoatFeatureFlag::class.java
                    )
                )
        }
    }
}
