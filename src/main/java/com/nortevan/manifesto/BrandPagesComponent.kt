/*
 * Declares the injector for the brand pages web screen. create fetches the app component from
 * AppHost, passes it to the generated builder, and returns a graph that is ready to inject the
 * activity.
 */
package com.nortevan.manifesto

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.config.AppConfig

interface BrandPagesComponent {

  fun inject(activity: BrandPagesWebActivity)

  interface BrandPagesComponentBuilder {
    fun withConfigComponent(configComponent: AppConfig): BrandPagesComponent
  }

  companion object BrandPagesComponentFactory {

    fun create(): BrandPagesComponent {
        val config = AppHost.getComponent()
        return BrandPagesWebActivityComponent
            .create()
            .withConfigComponent(config)
    }
  }
}
