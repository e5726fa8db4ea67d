/*
 * Groups the collaborators that a target controller hands over, through
 * NewTabDependenciesComponentProvider, for NewTabController's presenter component.
 */
package com.nortevan.buybar.newtab

import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor
import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.currency.v2.interactor.CurrencyInteractor

interface NewTabDependencies {
    val buyBarDataRepository: BuyBarDataRepository
    val productTemplateInteractor: ProductTemplateForceFetchInteractor
    val currencyInteractor: CurrencyInteractor
    val sizeSource: SizeSource
    val templateProvider: BFSelectedSizeWatcher
}
