/*
 * Dagger component that builds the offer repository from the offers API services and an ApiConfig.
 * getOfferRepo keeps one shared instance, which is created on the first call and reused after
 * that.
 */
package com.nortevan.buybar.offer.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.user.offers.api.OffersApiServices
import com.zenvavex.goat.user.offers.api.getOffersApiComponent
import dagger.Component

@Component(dependencies = [OffersApiServices::class, ApiConfig::class])
interface OfferRepoComponent : OfferRepoProvider {

    @Component.Factory
    interface ComponentBuilder {
        fun create(
            offersApiComponent: OffersApiServices,
            goatNetworkComponent: ApiConfig,
        ): OfferRepoComponent
    }

    companion object Factory {

        @Volatile
        private var instance: OfferRepoComponent? = null

        /**
         * Returns an instance of OfferRepoComponent
         */
        fun getOfferRepo(goatNetworkComponent: ApiConfig): OfferRepoComponent {
            // The unlocked volatile read skips locking once the component is built. Checking again
            // inside synchronized stops two threads from both building it, and the arguments of
            // later calls are ignored.
            return instance ?: synchronized(OfferRepoComponent::class) {
                instance ?: DaggerOfferRepoComponent
                    .builder()
                    .create(
                        offersApiComponent = goatNetworkComponent.getOffersApiComponent(),
                        goatNetworkComponent = goatNetworkComponent,
                    )
                    .also { instance = it }
            }
        }
    }
}
