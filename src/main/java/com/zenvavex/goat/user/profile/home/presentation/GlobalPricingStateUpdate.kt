/*
 * Transforms profile state to hide offers only when the region has a global pricing notice and the
 * DisableOffersGlobalPricing flag is enabled.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit2.Result2

class GlobalPricingStateUpdate(
    private val viewModel: ProfileViewModel,
    private val hasGlobalPricingNotice: Boolean,
) : Result2.Transform<UserProfileState>() {
    override operator fun invoke(previous: UserProfileState): UserProfileState {
        val disableOffersGlobalPricing =
            viewModel.featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.DisableOffersGlobalPricing)

        // Notice true and flag off gives true, while both true gives false.
        return previous.copy(
            shouldShowOffers = !hasGlobalPricingNotice || !disableOffersGlobalPricing,
        )
    }
}
