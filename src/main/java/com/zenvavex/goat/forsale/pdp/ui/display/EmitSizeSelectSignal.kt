/*
 * Routes a nutritional-fact click to a search tab, choosing the destination by the Search21
 * feature flag and passing along the event's search filters and query.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.nortevan.featureflag.GoatFeatureFlag

class EmitSizeSelectSignal(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.NutritionalFactClicked, Unit > {
    override fun invoke(event: PdpAction.NutritionalFactClicked) {
        // Each step tolerates null, so with no state or no product display yet, productCategory
        // reaches the category check as null.
        val viewState = viewModel.state.value
        val productDisplay = viewState?.productDisplay
        val productCategory = productDisplay?.productCategory
        val isNotShoe = isValidButNonShoeProductCategory(productCategory)
        // isNotShoe matters only in the else branch, which both filters by it and forwards it; the
        // Search21 branch takes appliedFilters without it.
        if(viewModel.featureFlagManager
                .isFeatureFlagEnabled(GoatFeatureFlag.Search21)
        ) viewModel.eventsSubject.onNext(DisplayAction.GoToSearch21Tab(
            event.search.appliedFilters,
            event.search.preAppliedQuery,
            event.search.appliedFiltersHint
        ))
        else viewModel.eventsSubject.onNext(DisplayAction.GoToSearchTab(
            event.search.appliedFilters(isNotShoe),
            event.search.preAppliedQuery,
            isNotShoe,
            event.search.appliedFiltersHint
        ))
    }
}
