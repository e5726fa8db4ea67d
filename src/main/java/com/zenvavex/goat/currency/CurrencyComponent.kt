/*
 * Builds the currency feature's dependency component from the app-wide component. The nested
 * builder takes three repository providers and returns a component that exposes the currency
 * screens' view models.
 */
package com.zenvavex.goat.currency

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent

interface CurrencyComponent : CurrencyUiComponents {
    interface ComponentBuilder {
        fun build(
            buyBarRepoComponent: BuyBarRepositoryProvider,
            currenciesComponent: CurrencyRepoProvider,
            productTemplateRepoComponent: ProductTemplateRepoModule,
        ): CurrencyComponent
    }

    companion object {
        fun createComponent(): CurrencyComponent {
            val appComponent = AppHost.getComponent()

            // The app component is passed directly as the currency repository provider, while the
            // buy-bar and product-template providers are obtained from it through its accessor
            // functions.
            return CurrencyComponent2.factory()
                .build(
                    buyBarRepoComponent = appComponent.buyBarRepoComponent(),
                    currenciesComponent = appComponent,
                    productTemplateRepoComponent = appComponent.productTemplateRepoComponent()
                )
        }
    }
}
