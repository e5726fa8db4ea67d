/*
 * Dagger graph that exposes a ProductFetcher and a ProductsSearcher, built from the shared product
 * repo component plus currency, product template, size, user and offer repos. Neither binding is
 * scoped, so each read of productFetcher or productsSearcher builds a new implementation instance,
 * while the product repository underneath stays the shared singleton. The companion invoke creates
 * a new component on every call and gathers all dependencies from AppHost.
 */
package com.nortevan.product.di

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.buybar.offer.repo.android.OfferRepoProvider
import com.nortevan.buybar.offer.repo.android.offerTabRepoComponent
import com.nortevan.product.core.ProductFetcher
import com.nortevan.product.core.ProductRepoComponent
import com.nortevan.product.core.ProductsSearcher
import dagger.Component

@Component(
    modules = [RealProductFetcherModule::class, RealProductsSearcherModule::class],
    dependencies = [
        ProductRepoComponent::class,
        CurrencyRepoProvider::class,
        ProductTemplateRepoModule::class,
        RepoProvider::class,
        UserRepoComponent::class,
        OfferRepoProvider::class
    ]
)
interface ProductsSearchComponent {

    /**
     * Not scoped, so repeated reads on the same component return different RealProductFetcher
     * objects.
     */
    val productFetcher: ProductFetcher

    val productsSearcher: ProductsSearcher

    @Component.Factory
    interface Factory {
        fun create(
            currenciesComponent: CurrencyRepoProvider,
            productRepoComponent: ProductRepoComponent,
            productTemplateRepoComponent: ProductTemplateRepoModule,
            sizesComponent: RepoProvider,
            userRepoComponent: UserRepoComponent,
            offerTabRepoComponent: OfferRepoProvider,
        ): ProductsSearchComponent
    }

    companion object {
        /**
         * Builds a new component per call, so there is no reuse across callers.
         */
        operator fun invoke(): ProductsSearchComponent {
            val host = AppHost.getComponent()
            // The host is passed as both CurrencyRepoProvider and RepoProvider, so it must
            // implement both. The other four dependencies come from extension functions on the
            // host.
            return DaggerProductsSearchComponent.factory().create(
                currenciesComponent = host,
                productRepoComponent = host.productRepoComponent,
                productTemplateRepoComponent = host.productTemplateRepoComponent(),
                sizesComponent = host,
                userRepoComponent = host.toUserRepoComponent(),
                offerTabRepoComponent = host.offerTabRepoComponent(),
            )
        }
    }
}
