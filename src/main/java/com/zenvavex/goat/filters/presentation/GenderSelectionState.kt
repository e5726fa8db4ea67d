/*
 * Builds a SelectedGenderOptions intent from a pair, passing the gender-to-Boolean map first and
 * the Int second, both unchanged.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2

object GenderSelectionState : (Pair<Map<Gender, Boolean>, Int>) -> Intent2.SelectedGenderOptions {
    override operator fun invoke(pair: Pair<Map<Gender, Boolean>, Int>) = Intent2.SelectedGenderOptions(pair.first, pair.second)
}
