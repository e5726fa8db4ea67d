/*
 * Dagger component that builds the AddOwnsPresenter for a single add-owns dialog. The view
 * callback, the template slug and the template id are bound as instances, and six components
 * supply the repositories, analytics and size data. create reads the app-wide component from
 * AppHost and derives every dependency from it. That one object fills both the AnalyticsProvider
 * and the RepoProvider slots. The dialog passes itself as the OwnsAddView, so the presenter
 * reports results and errors back to it.
 */
package com.zenvavex.goat.owns.add.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.owns.add.presentation.AddOwnsPresenter
import com.zenvavex.goat.owns.add.presentation.OwnsAddView
import com.zenvavex.goat.owns.add.repo.android.OwnsRepoProvider
import com.zenvavex.goat.owns.add.repo.android.addOwnsRepoComponent
import com.zenvavex.goat.owns.repo.android.OwnsRepositoryProvider
import com.zenvavex.goat.owns.repo.android.ownsRepo
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import dagger.BindsInstance
import dagger.Component

@Component(
        dependencies = [
            OwnsRepoProvider::class,
            AnalyticsProvider::class,
            OwnsRepositoryProvider::class,
            ProductTemplateRepoModule::class,
            RepoProvider::class,
            UserRepoComponent::class
        ]
)
interface AddOwnsConductorComponent {

    /**
     * The dialog reaches this through its lazy property, so each controller instance calls it once
     * and keeps the result.
     */
    fun getPresenter(): AddOwnsPresenter

    // region builder
    @Component.Factory
    interface AddOwnsConductorComponentBuilder {

        fun build(
                @BindsInstance coordinator: OwnsAddView,
                @BindsInstance productTemplateSlug: String,
                @BindsInstance productTemplateId: Int,
                addOwnsRepoComponent: OwnsRepoProvider,
                analyticsComponent: AnalyticsProvider,
                ownsRepoComponent: OwnsRepositoryProvider,
                productTemplateRepoComponent: ProductTemplateRepoModule,
                sizesComponent: RepoProvider,
                userRepoComponent: UserRepoComponent
        ): AddOwnsConductorComponent
    }

    companion object AddOwnsConductorComponentFactory {

        /**
         * Needs the AppHost component to be registered already; the slug and id come from the
         * dialog's arguments.
         */
        fun create(coordinator: OwnsAddView, productTemplateSlug: String, productTemplateId: Int): AddOwnsConductorComponent =
                with(AppHost.getComponent()) {
                    // Inside with, this is the AppHost component, passed once as AnalyticsProvider
                    // and once as RepoProvider, and used as the receiver for the other lookups.
                    AddOwnsConductorComponent2
                            .newBuilder()
                            .build(
                                    coordinator,
                                    productTemplateSlug,
                                    productTemplateId,
                                    this.addOwnsRepoComponent(),
                                    this,
                                    this.ownsRepo(),
                                    this.productTemplateRepoComponent(),
                                    this,
                                    this.toUserRepoComponent()
                            )
                }
    }
    // endregion
}
