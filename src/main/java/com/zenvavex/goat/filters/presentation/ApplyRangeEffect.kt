/*
 * Maps each UpdateGenderFilterContext intent to filtersContext.toggleGender with its selected
 * option and add flag. It returns that call's completable as the effect.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.CompletableSource

class ApplyRangeEffect(private val viewModel: FiltersMainViewModel) : (Intent2.UpdateGenderFilterContext) -> CompletableSource {
    override operator fun invoke(it: Intent2.UpdateGenderFilterContext) = viewModel.filtersContext.toggleGender(it.selectedOption, it.shouldAdd)
}
