/*
 * Declares the dependency graph for the gift shop screen, built through
 * GiftShopConductorComponent.builder() from the app component plus the gift shop API and user repo
 * components. The companion fetches the last two from AppHost, so callers pass only the app
 * component; the result injects GiftShopController and supplies the view model factory.
 */
package com.nortevan.giftshop.conductor

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.giftshop.GiftShopViewModel
import com.nortevan.gitfshop.GiftShopApiComponent
import com.nortevan.gitfshop.giftShopApiComponent
import dagger.BindsInstance
import dagger.Component

internal interface GiftShopConductorComponent2 {

    @Component.Factory
    interface Builder {
        /**
         * Only baseAppComponent is bound as an instance; the API and user repo components are
         * passed in as whole components.
         */
        fun create(@BindsInstance baseAppComponent: AppComponent, giftShopApiComponent : GiftShopApiComponent, userRepoComponent : UserRepoComponent) : GiftShopConductorComponent2
    }

    fun inject(controller: GiftShopController)

    fun getGiftShopComponent() : GiftShopViewModel.Factory


    companion object {
        fun create(baseAppComponent: AppComponent): GiftShopConductorComponent2 {
            // AppHost must already hold its component when this runs, since both remaining
            // dependencies are derived from it.
            val components = AppHost.getComponent()
            return GiftShopConductorComponent.builder().create(
                baseAppComponent,
                components.giftShopApiComponent(),
                components.toUserRepoComponent()
            )
        }
    }

}
