/*
 * Builds the domain context that drives price selection, picking the implementation from the
 * concrete subtype of the PriceSelectionData it was constructed with. The caller supplies every
 * repository and interactor to createContext, and each context receives only the subset it needs.
 * Listing data goes to ListingPriceSelectionContext, offer data to OfferPriceSelectionContext, and
 * any other data to PriceSelectionContext as multi-product data. Separate getters fetch the owns,
 * wants and offers repositories from the app-wide component.
 */
package com.zenvavex.goat.priceselection.main

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.owns.repo.OwnsRepository
import com.zenvavex.goat.owns.repo.android.ownsRepo
import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.priceselection.main.domain.context.ListingPriceSelectionContext
import com.zenvavex.goat.priceselection.main.domain.context.OfferPriceSelectionContext
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionDomainContext
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionStore
import com.zenvavex.goat.priceselection.main.domain.interactors.ListingPriceDataInteractor
import com.zenvavex.goat.priceselection.main.domain.interactors.OfferDataInteractor
import com.zenvavex.goat.priceselection.main.domain.interactors.SizeConversionInteractor
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.repo.commons.WantRepository
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.repo.WantsRepository
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.product.core.ProductRepository

/**
 * priceSelectionData decides which context is built; isUserSellingAtHighestOffer reaches only the
 * listing context.
 */
class PriceSelectionContextFactory(
    private val priceSelectionData: PriceSelectionData,
    private val isUserSellingAtHighestOffer: Boolean
) {
    /**
     * Every argument is passed through unchanged, so the caller owns the store and repositories
     * and may share them across contexts; oldWantRepository is not forwarded to any of the three
     * contexts.
     */
    fun createContext(
        priceSelectionItemDomainCache: PriceSelectionStore,
        userCache: UserCache,
        productTemplateRepository: ProductTemplateRepository,
        productRepository: ProductRepository,
        ownsRepository: OwnsRepository,
        oldWantRepository: WantRepository,
        wantsRepository: WantsRepository,
        offersRepository: OffersRepository,
        currenciesRepository: CurrencyRepository,
        getOfferDataInteractor: OfferDataInteractor,
        getListingPriceDataInteractor: ListingPriceDataInteractor,
        getSizeConversionInteractor: SizeConversionInteractor,
        featureFlagManager: FeatureFlagManager,
        resourcesProvider: ResourceProvider,
        mParticleRepository: AnalyticsTracker
    ): PriceSelectionDomainContext {
        // Branches are checked in order and the first match wins, so each PriceSelectionData
        // subtype maps to exactly one context type.
        return when {
            // New and existing listing data both produce a listing context, which gets the owns
            // repository and listing price interactor but not the wants, offers, feature flag or
            // analytics dependencies.
            priceSelectionData is PriceSelectionData.NewPriceSelectionData
                    || priceSelectionData is PriceSelectionData.ExistingPriceSelectionData -> {
                ListingPriceSelectionContext(
                    priceSelectionData,
                    priceSelectionItemDomainCache,
                    userCache,
                    productTemplateRepository,
                    productRepository,
                    ownsRepository,
                    currenciesRepository,
                    getOfferDataInteractor,
                    getListingPriceDataInteractor,
                    getSizeConversionInteractor,
                    resourcesProvider,
                    isUserSellingAtHighestOffer
                )
            }
            // New and existing offer data both produce an offer context, which gets the wants and
            // offers repositories, the feature flag manager and the analytics tracker, but not the
            // owns repository or listing price interactor.
            priceSelectionData is PriceSelectionData.NewPriceSelectionOfferData
                    || priceSelectionData is PriceSelectionData.ExistingPriceSelectionOfferData -> {
                OfferPriceSelectionContext(
                    priceSelectionData,
                    priceSelectionItemDomainCache,
                    userCache,
                    productTemplateRepository,
                    productRepository,
                    wantsRepository,
                    offersRepository,
                    currenciesRepository,
                    getOfferDataInteractor,
                    getSizeConversionInteractor,
                    featureFlagManager,
                    resourcesProvider,
                    mParticleRepository
                )
            }
            else -> {
                // Everything that is neither listing nor offer data is cast to
                // MultiProductPriceSelectionData, so any other subtype fails here with
                // ClassCastException; this context gets neither the product template repository
                // nor the resource provider.
                com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionContext(
                    priceSelectionData as PriceSelectionData.MultiProductPriceSelectionData,
                    priceSelectionItemDomainCache,
                    userCache,
                    productRepository,
                    currenciesRepository,
                    getOfferDataInteractor,
                    getListingPriceDataInteractor,
                    getSizeConversionInteractor
                )
            }
        }
    }

    /**
     * Each getter casts AppHost.component() to ApiConfig, so any other component type
     * throws ClassCastException.
     */
    fun getOwnsRepository(): OwnsRepository {
        return (AppHost.getComponent() as ApiConfig).ownsRepo().ownsRepository()
    }

    fun getWantsRepository(): WantsRepository {
        return (AppHost.getComponent() as ApiConfig).wantsRepoComponent().getWantsRepository()
    }

    fun getOffersRepository(): OffersRepository {
        return (AppHost.getComponent() as ApiConfig).asOffersRepo().getRepository()
    }
}
