package com.zenvavex.goat.modules

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.interactor.product.ProductInteractor
import com.zenvavex.goat.interactor.product.ProductInteractorImpl
import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.owns.repo.OwnsRepository
import com.zenvavex.goat.owns.repo.android.ownsRepo
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.wants.repo.WantsRepository
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import dagger.Module
import dagger.Provides

/**
 * Every provider casts AppHost.component to ApiConfig and throws ClassCastException if
 * it is anything else. The providers are unscoped, so they run again on each injection.
 */
@Module
class RepositoryModule {
    @Provides
    fun wantsRepo(): WantsRepository = (AppHost.getComponent() as ApiConfig).wantsRepoComponent().getWantsRepository()
    @Provides
    fun offersRepository(): OffersRepository = (AppHost.getComponent() as ApiConfig).asOffersRepo().getRepository()
    @Provides
    fun ownsRepository(): OwnsRepository = (AppHost.getComponent() as ApiConfig).ownsRepo().ownsRepository()
    /**
     * Binds the interface to ProductInteractorImpl, which Dagger constructs.
     */
    @Provides
    fun productInteractor(impl: ProductInteractorImpl): ProductInteractor = impl
}
