/*
 * Dagger component that builds the promo-code view model from three parent components: the base
 * app component, a promo-code repository provider and a user repository component.
 * createPromocodeComponent takes the last two from the component returned by
 * AppHost.getComponent() and hands all three to the factory returned by
 * DaggerPromoCodeComponent.newFactory().
 */
package com.zenvavex.goat.promocode

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.promocode.ui.PromoCodeViewModel
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import dagger.Component

@Component(dependencies = [AppComponent::class, PromoCodeRepositoryProvider::class, UserRepoComponent::class])
interface PromocodeComponent {

	/**
	 * Dagger fills the view model's dependencies from what the three dependency components expose.
	 */
	fun getUiComponent(): PromoCodeViewModel

	companion object PromocodeComponentProvider {

		fun createPromocodeComponent(baseAppComponent: AppComponent): PromocodeComponent {
			val appComponent = AppHost.getComponent()
			return DaggerPromoCodeComponent.newFactory().build(
				baseAppComponent = baseAppComponent,
				promocodeRepoComponent = appComponent.promocodeRepoComponent(),
				userRepoComponent = appComponent.toUserRepoComponent(),
			)
		}
	}

	@Component.Factory
	interface PromocodeComponentBuilder {

		fun build(
			baseAppComponent : AppComponent,
			promocodeRepoComponent : PromoCodeRepositoryProvider,
			userRepoComponent : UserRepoComponent
		): PromocodeComponent
	}
}
