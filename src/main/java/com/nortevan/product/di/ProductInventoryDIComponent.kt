/*
 * Dagger graph that exposes a ProductInventoryFetcher backed by an inventory cache, both held once
 * per ProductInventoryScope. It depends on the shared product repo component, an analytics
 * provider and the product template repo. The companion invoke builds a fresh graph on every call.
 */
package com.nortevan.product.di

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.nortevan.product.core.ProductInventoryFetcher
import com.nortevan.product.core.ProductRepoComponent
import dagger.Component

@Component(modules = [RealProductInventoryFetcherModule::class, ProductInventoryCacheModule::class], dependencies = [ProductRepoComponent::class, AnalyticsProvider::class, ProductTemplateRepoModule::class])
@ProductInventoryScope
interface ProductInventoryDIComponent {

    val productInventoryFetcher: ProductInventoryFetcher

    @Component.Factory
    interface Factory {
        fun create(
            analyticsComponent: AnalyticsProvider,
            productRepoComponent: ProductRepoComponent,
            productTemplateRepoComponent: ProductTemplateRepoModule,
        ): ProductInventoryDIComponent
    }

    companion object {
        /**
         * Each call makes a new component, so callers do not share the scoped fetcher and cache
         * across separate invocations.
         */
        operator fun invoke(): ProductInventoryDIComponent {
            // The host serves directly as the AnalyticsProvider, and because productRepoComponent
            // needs an ApiConfig receiver, the host must also be one.
            val host = AppHost.getComponent()
            return DaggerProductInventoryDIComponent
                .factory()
                .create(
                    analyticsComponent = host,
                    productRepoComponent = host.productRepoComponent,
                    productTemplateRepoComponent = host.productTemplateRepoComponent(),
                )
        }
    }
}
