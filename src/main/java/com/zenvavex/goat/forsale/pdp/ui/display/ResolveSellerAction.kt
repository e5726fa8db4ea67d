/*
 * Decides where a back-press action leads in the sell flow: sign-in when logged out, otherwise an
 * alias dialog, fashion resale, the sell screen or the sell home page. It reads the cached user,
 * the region and the current display, pushes exactly one DisplayAction and returns UnitResult.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.forsale.pdp.domain.model.toProductTemplate
import com.nortevan.featureflag.GoatFeatureFlag

class ResolveSellerAction(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.BackPressed, PdpAction> {
    override fun invoke(it: PdpAction.BackPressed) : PdpAction {
        val userInfo = viewModel.userCache.read()
        // blockingGet holds the calling thread until the country stream emits; if the stream
        // completes empty, firstOrError fails and blockingGet throws.
        val region = viewModel.shoppingRegionInteractor.countryObservable().firstOrError().blockingGet()
        // Throws if the state or its product display is null; this read and the region read come
        // before the login check, so logged-out users reach them too.
        val productDisplay = viewModel.state.value?.productDisplay!!
        val isNotShoe = productDisplay.productCategory.isValidButNonShoeProductCategory()
        if(viewModel.productDisplayContext.isLoggedIn().not()){
            viewModel.eventsSubject.onNext(DisplayAction.Authorization(viewModel.slug))
        }
        else {
            // A null user counts as having no proxy seller, so without a cached user
            // hasAliasAccount is false.
            val hasAliasAccount = viewModel.featureFlagManager
                .isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled)
                    && (userInfo?.isHasProxySeller?: false)
            val shouldEmbargoPricingApparel = viewModel.featureFlagManager
                .isFeatureFlagEnabled(GoatFeatureFlag.AliasSellApparelCopies)
            // The branches are tried in order and the first true one wins: an alias-enabled region
            // shows the dialog even to a non-shoe or non-selling user, and the second branch shows
            // the same dialog with region.aliasEnabled passed as false.
            when {
                region.aliasEnabled -> viewModel.eventsSubject.onNext(
                    DisplayAction.ShowAliasDialog(
                        productDisplay.isResellable,
                        productDisplay.isFashion,
                        region.aliasEnabled,
                        shouldEmbargoPricingApparel
                    )
                )
                hasAliasAccount -> viewModel.eventsSubject.onNext(
                    DisplayAction.ShowAliasDialog(
                        productDisplay.isResellable,
                        productDisplay.isFashion,
                        region.aliasEnabled,
                        shouldEmbargoPricingApparel
                    )
                )
                isNotShoe -> viewModel.eventsSubject.onNext(
                    DisplayAction.FashionResell(
                        productDisplay.isResellable,
                        productDisplay.isFashion,
                        region.aliasEnabled,
                        shouldEmbargoPricingApparel
                    )
                )
                // A null user, or canSell returning false, falls through to CantSellGoToSellHomePage.
                userInfo?.canSell() == true -> {
                    val product = productDisplay.toProductTemplate()
                    viewModel.eventsSubject.onNext(
                        DisplayAction.Sell(product)
                    )
                }
                else -> viewModel.eventsSubject.onNext(
                    DisplayAction.CantSellGoToSellHomePage(
                        productDisplay.isResellable,
                        productDisplay.isFashion,
                        region.aliasEnabled,
                        shouldEmbargoPricingApparel
                    )
                )
            }
        }
        // Returned whichever event was pushed, unless a read above threw.
        return PdpAction.UnitResult
    }
}
