/*
 * Dagger component that builds the CalendarPresenter from repositories exposed by four dependency
 * components. The CalendarListener is bound as an instance, so anything in the graph can inject
 * it.
 */
package com.nortevan.calendar.conductor

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.repo.productvariant.ProductVariantRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.calendar.presentation.CalendarListener
import com.nortevan.calendar.presentation.CalendarPresenter
import com.nortevan.dispatchers.DispatcherProviderHolder
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        ProductVariantRepoComponent::class,
        CurrencyRepoProvider::class,
        DispatcherProviderHolder::class,
        WantsRepoComponent::class
    ]
)
interface CalendarComponent {
    fun createPresenter(): CalendarPresenter

    @Component.Factory
    interface ComponentBuilder {
        fun create(
            @BindsInstance calendarCoordinator: CalendarListener,
            productVariantRepoComponent: ProductVariantRepoComponent,
            currenciesComponent: CurrencyRepoProvider,
            wantsRepoComponent: WantsRepoComponent,
            dispatchersComponent: DispatcherProviderHolder
        ): CalendarComponent
    }

    companion object Factory {
        /**
         * Fills every dependency from the app-wide component, which serves as both the currency
         * provider and the dispatcher holder and also supplies the wants component. Product
         * variants come from ProductVariantRepoComponent.get(). Each call builds a new graph, so
         * each caller gets its own presenter.
         */
        fun create(calendarCoordinator: CalendarListener): CalendarComponent {
            val appComponent = AppHost.getComponent()

            return DaggerConductorComponent.createFactory().create(
                calendarCoordinator = calendarCoordinator,
                productVariantRepoComponent = ProductVariantRepoComponent.get(),
                currenciesComponent = appComponent,
                wantsRepoComponent = appComponent.wantsRepoComponent(),
                dispatchersComponent = appComponent
            )
        }
    }
}
