/*
 * Declares a factory that creates StylesPresenter instances and a builder contract that assembles
 * it from a feed repository provider, an analytics provider, a navigator and a feature flag
 * component. The companion create obtains the builder from StylesConductorComponent and passes
 * FeedRepositoryProvider.get(), the given coordinator, and AppHost.getComponent() in both the
 * analytics and feature flag positions.
 */
package com.zenvavex.goat.stylesnew.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.stylesnew.presentation.StylesNavigator
import com.zenvavex.goat.stylesnew.presentation.StylesPresenter
import com.nortevan.featureflag.FeatureFlagComponent

interface StylesFactory {
    fun createPresenter(): StylesPresenter

    interface StylesComponentBuilder {
        fun build(stylesRepositoryComponent: FeedRepositoryProvider,
                  analyticsComponent: AnalyticsProvider,
                  coordinator: StylesNavigator,
                  featureFlagComponent: FeatureFlagComponent): StylesFactory
    }

    companion object {
        fun create(coordinator: StylesNavigator): StylesFactory {
            return StylesConductorComponent.builder()
                    .build(
                            FeedRepositoryProvider.get(),
                            AppHost.getComponent(),
                            coordinator,
                            AppHost.getComponent()
                    )
        }
    }
}
