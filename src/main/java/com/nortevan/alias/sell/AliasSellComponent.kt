/*
 * Builds the Dagger component that injects AliasSellController. create() passes the one
 * AppComponent from AppHost as both the config dependency and the feature-flag dependency, so that
 * component must implement both types.
 */
package com.nortevan.alias.sell

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.config.AppConfig
import com.nortevan.featureflag.FeatureFlagComponent
import dagger.Component

@Component(
  dependencies = [AppConfig::class, FeatureFlagComponent::class]
)
interface AliasSellComponent {
  @Component.Factory
  interface ComponentBuilder {
    fun create(
      configComponent: AppConfig,
      featureFlagComponent: FeatureFlagComponent
    ): AliasSellComponent
  }

  fun inject(aliasSellController: AliasSellController)

  companion object Factory {

    fun create(): AliasSellComponent {
      return DaggerAliasSellComponent.factory()
        .create(coreComponent, coreComponent)
    }

    // Read once, when the companion object is first initialized.
    private val coreComponent: AppComponent = AppHost.getComponent()
  }
}
