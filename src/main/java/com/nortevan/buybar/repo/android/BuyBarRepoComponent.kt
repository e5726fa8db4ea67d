/*
 * Builds a single shared Dagger graph that exposes a BuyBarRepository. It wires the buy-bar API
 * component and region dependencies alongside the given ApiConfig. The companion's create keeps
 * the first graph it builds and returns that graph on every later call.
 */
package com.nortevan.buybar.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.nortevan.buy.bar.BuyBarApiComponent
import com.nortevan.buy.bar.buyBarApiComponent
import dagger.Component

@Component(
  dependencies = [
    BuyBarApiComponent::class,
    ApiConfig::class,
    RegionDependencies::class,
  ],
)
interface BuyBarRepoComponent : BuyBarRepositoryProvider {

  @Component.Factory
  interface Factory {
    fun create(
      buyBarApiComponent: BuyBarApiComponent,
      goatNetworkComponent: ApiConfig,
      regionalSettingsRepoComponent: RegionDependencies,
    ): BuyBarRepoComponent
  }

  companion object {
    /**
     * Volatile makes an instance stored inside the lock visible to threads that read it on the
     * unlocked fast path.
     */
    @Volatile
    private var instance: BuyBarRepoComponent? = null

    /**
     * The argument only matters for the call that actually builds the graph; later calls get the
     * stored graph even if they pass a different ApiConfig.
     */
    fun create(goatNetworkComponent: ApiConfig): BuyBarRepoComponent {
      return instance
        ?: synchronized(BuyBarRepoComponent::class) {
          // Checked again under the lock so that two threads which both missed the first check
          // build the graph only once.
          instance
            ?: run {
              // Region dependencies come from the app-wide host component, not from the argument.
              val appComponent = AppHost.getComponent()
              val buyBarRepoComponent =
                DaggerBuyBarRepoComponent.builder()
                  .create(
                    buyBarApiComponent = goatNetworkComponent.buyBarApiComponent(),
                    goatNetworkComponent = goatNetworkComponent,
                    regionalSettingsRepoComponent = appComponent.regionalSettingsRepo(),
                  )
              instance = buyBarRepoComponent
              buyBarRepoComponent
            }
        }
    }
  }
}
