/*
 * Declares the Dagger component behind CollectionsRepoComponent, built from five external
 * components plus the bindings in CollectionsRepoModule. Its factory receives each dependency
 * explicitly, and CollectionsRepoComponent.get() calls that factory once to create the shared
 * instance.
 */
package com.nortevan.collections.repo.android

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.nortevan.collections.CollectionsApiComponent
import com.nortevan.config.AppConfig
import com.nortevan.featureflag.FeatureFlagComponent
import dagger.Component

@Component(
    dependencies = [
        AndroidDependencies::class,
        CollectionsApiComponent::class,
        CurrencyRepoProvider::class,
        AppConfig::class,
        FeatureFlagComponent::class
    ],
    modules = [
        CollectionsRepoModule::class
    ]
)
internal interface InternalCollectionsRepoComponent : CollectionsRepoComponent {

    @Component.Factory
    interface Factory {
        /**
         * Each parameter must be one of the listed dependency types. The caller passes them by
         * position, so the argument order in get() must match the order here.
         */
        fun create(
            androidComponent: AndroidDependencies,
            collectionsComponent: CollectionsApiComponent,
            currenciesComponent: CurrencyRepoProvider,
            configComponent: AppConfig,
            featureFlagComponent: FeatureFlagComponent,
        ): InternalCollectionsRepoComponent
    }
}
