/*
 * Maps any AppliedFilters value to the NoOp intent captured at construction, so IntentFlatMapper
 * can pass its intent through unchanged.
 */
package com.zenvavex.goat.filters.presentation

import com.nortevan.filter.AppliedFilters

internal class ConstantIntentMapper(private val intent: FiltersMainViewModel.Intent.NoOp) :
    (AppliedFilters) -> FiltersMainViewModel.Intent.NoOp {
    override fun invoke(it: AppliedFilters): FiltersMainViewModel.Intent.NoOp {
        return intent
    }
}
