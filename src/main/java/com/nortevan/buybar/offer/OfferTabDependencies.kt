/*
 * Everything a host hands to the offer tab: the size watcher that drives size changes, plus user,
 * currency, highest-offer, buy bar data and product template interactors. OfferTabComponent binds
 * it as a nullable instance.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.buybar.HighestOfferApi
import com.nortevan.currency.v2.interactor.CurrencyInteractor

interface OfferTabDependencies {
    val sizeWatcher: SizeSelectionWatcher

    // offers
    val userInteractor: UserResultInteractor
    val currencyInteractor: CurrencyInteractor
    val buyBarFeatureComponent: HighestOfferApi

    // buybar ux
    val buyBarInteractor: BuyBarDataRepository
    val productTemplateInteractor: ProductTemplateForceFetchInteractor
}
