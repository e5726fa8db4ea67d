/*
 * Builds the Dagger graph for the product display screen. Ten component dependencies supply
 * repository, analytics and regional bindings, ProductInfoModule adds its own, and four nullable
 * named strings are bound as instances. Callers go through the companion create, which fetches the
 * core component from AppHost and derives most dependencies from it. The result is then used to
 * inject a ProductDisplayController or to obtain a NewProductDisplayViewModel. Each create call
 * yields a separate graph.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.owns.add.repo.android.OwnsRepoProvider
import com.zenvavex.goat.owns.add.repo.android.addOwnsRepoComponent
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.buybar.BuyBarStoreProvider
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

/**
 * Only the provision methods each dependency interface exposes are visible to this graph. Adding a
 * dependency here also requires a matching parameter in ComponentBuilder.create.
 */
@Component(
    dependencies = [
        AppComponent::class,
        ProductTemplateRepoModule::class,
        PromoCodeRepositoryProvider::class,
        UserRepoComponent::class,
        AnalyticsProvider::class,
        WantsRepoComponent::class,
        OwnsRepoProvider::class,
        BuyBarRepositoryProvider::class,
        ActiveDropApiComponent::class,
        RegionDependencies::class
    ],
    modules = [
        ProductInfoModule::class
    ]
)
/**
 * Extending BuyBarStoreProvider makes this component expose that interface's provision methods, so
 * it can be passed wherever a BuyBarStoreProvider is expected.
 */
interface ProductDisplayComponent : BuyBarStoreProvider {

    fun inject(productDisplayController: ProductDisplayController)
    fun viewModel(): NewProductDisplayViewModel

    @Component.Factory
    interface ComponentBuilder {
        fun create(
            baseAppComponent: AppComponent,
            productTemplateRepoComponent: ProductTemplateRepoModule,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            productInfoModule: ProductInfoModule,
            userRepoComponent: UserRepoComponent,
            analyticsComponent: AnalyticsProvider,
            wantsRepoComponent: WantsRepoComponent,
            addOwnsRepoComponent: OwnsRepoProvider,
            buyBarRepoComponent: BuyBarRepositoryProvider,
            activeDropApiComponent: ActiveDropApiComponent,
            regionalSettingsRepoComponent: RegionDependencies,
            @BindsInstance @Named("algoliaIndex") algoliaIndex: String?,
            @BindsInstance @Named("algoliaObjectId") algoliaObjectId: String?,
            @BindsInstance @Named("algoliaQueryId") algoliaQueryId: String?,
            @BindsInstance @Named("surpriseDropId") surpriseDropId: String?
        ): ProductDisplayComponent
    }

    companion object {

        fun create(
            baseAppComponent: AppComponent,
            productInfoModule: ProductInfoModule,
            algoliaIndex: String?,
            algoliaObjectId: String?,
            algoliaQueryId: String?,
            surpriseDropId: String?
        ): ProductDisplayComponent {

            // The core component is fetched once and reused for nine of the eleven component
            // arguments. Arguments are positional and the four trailing strings share one type, so
            // swapping any of them still compiles but binds the wrong value to its @Named key.
            val coreAppComponent = AppHost.getComponent()

            // The core component also serves as the analytics dependency
            return DisplayComponent.builder().create(
                baseAppComponent,
                coreAppComponent.productTemplateRepoComponent(),
                coreAppComponent.promocodeRepoComponent(),
                productInfoModule,
                coreAppComponent.toUserRepoComponent(),
                coreAppComponent,
                coreAppComponent.wantsRepoComponent(),
                coreAppComponent.addOwnsRepoComponent(),
                coreAppComponent.buyBarRepoComponent(),
                coreAppComponent.activeDropApiComponent(),
                coreAppComponent.regionalSettingsRepo(),
                algoliaIndex,
                algoliaObjectId,
                algoliaQueryId,
                surpriseDropId
            )
        }
    }
}
