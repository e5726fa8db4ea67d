/*
 * Dagger component that builds the AddWantsPresenter for one add-to-wants screen. createComponent
 * gathers every dependency from the app component returned by AppHost and hands them to the
 * factory. The view and the product template slug and id go along with them as bound instances.
 * Each call builds a fresh graph, so a presenter is not shared between screens.
 */
package com.zenvavex.goat.wants.add.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.zenvavex.goat.wants.add.presentation.AddWantsPresenter
import com.zenvavex.goat.wants.add.presentation.WantsAddView
import com.zenvavex.goat.wants.add.repo.android.AddWantsRepoProvider
import com.zenvavex.goat.wants.add.repo.android.addWantsRepoComponent
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
      ProductTemplateRepoModule::class,
    ],
    dependencies = [
      RepoProvider::class,
      UserRepoComponent::class,
      WantsRepoComponent::class,
      BuyBarRepositoryProvider::class,
      AnalyticsProvider::class,
    ]
)
interface AddWantsConductorComponent2 {
  fun getPresenter(): AddWantsPresenter

  companion object {
    fun createComponent(coordinator: WantsAddView,
        productTemplateSlug: String,
        productTemplateId: Int): AddWantsConductorComponent2 {
      // The app component is passed twice, once as the analytics provider and once as the size
      // repo provider, so it must implement both; the other arguments come from its extension
      // functions.
      val appComponent = AppHost.getComponent()
      return AddWantsConductorComponent.builder()
          .create(coordinator,
              productTemplateSlug,
              productTemplateId,
              appComponent.addWantsRepoComponent(),
              appComponent,
              appComponent.productTemplateRepoComponent(),
              appComponent,
              appComponent.toUserRepoComponent(),
              appComponent.wantsRepoComponent(),
              appComponent.buyBarRepoComponent())
    }
  }

  @Component.Factory
  interface Factory {
    /**
     * Parameters marked BindsInstance go into the graph as values. productTemplateRepoComponent
     * has a module type listed in modules, so it supplies that module's instance. The remaining
     * parameters are component dependencies whose provision methods feed the graph.
     */
    fun create(@BindsInstance coordinator: WantsAddView,
        @BindsInstance productTemplateSlug: String,
        @BindsInstance productTemplateId: Int,
        @BindsInstance addWantsRepoComponent: AddWantsRepoProvider,
        analyticsComponent: AnalyticsProvider,
        productTemplateRepoComponent: ProductTemplateRepoModule,
        sizesComponent: RepoProvider,
        userRepoComponent: UserRepoComponent,
        wantsRepoComponent: WantsRepoComponent,
        buyBarRepoComponent: BuyBarRepositoryProvider): AddWantsConductorComponent2
  }
}
